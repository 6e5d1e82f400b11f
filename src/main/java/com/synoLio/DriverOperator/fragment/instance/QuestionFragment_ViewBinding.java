/*
 * Wires a QuestionFragment to its inflated layout. The constructor looks up each view by id inside
 * source, stores the typed views in the fragment's fields, and attaches click listeners that call
 * the matching fragment handlers; unbind reverses all of it. The constructor must run before the
 * fragment touches those fields, and unbind may run only once. The raw View of each clickable
 * element is kept in a private field, so unbind can detach its listener later without searching
 * the layout again.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.util.NoScrollingRecyclerView;

public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private QuestionFragment target;

  /**
   * Each clickable view is kept here as a plain View so that unbind can remove its listener.
   */
  private View questionNextView;

  private View questionPreviousView;

  private View questionDoneView;

  private View questionExplanationView;

  private View explanationBubbleView;

  /**
   * The close bubble button has no fragment field, so this is the only reference to it.
   */
  private View closeBubbleView;

  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type. A layout missing any of these ids therefore fails here at bind time,
    // not later through a null field.
    target.questionRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycler_view, "field 'questionRecyclerView'", NoScrollingRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.question_next_text_view, "field 'questionNextTextView' and method 'nextOnClick'");
    target.questionNextTextView = Utils.castView(view, R.id.question_next_text_view, "field 'questionNextTextView'", TextView.class);
    questionNextView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click has been
    // handled, so a quick double tap on next calls nextOnClick once. The anonymous listener
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_previous_text_view, "field 'questionPreviousTextView' and method 'previousOnClick'");
    target.questionPreviousTextView = Utils.castView(view, R.id.question_previous_text_view, "field 'questionPreviousTextView'", TextView.class);
    questionPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previousOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_done_text_view, "field 'questionDoneTextView' and method 'doneExamOnClick'");
    target.questionDoneTextView = Utils.castView(view, R.id.question_done_text_view, "field 'questionDoneTextView'", TextView.class);
    questionDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doneExamOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_explanation_button, "field 'questionExplanationButton' and method 'explanationOnClick'");
    target.questionExplanationButton = Utils.castView(view, R.id.question_explanation_button, "field 'questionExplanationButton'", ImageButton.class);
    questionExplanationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.explanationOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.explanation_dialog_bubble_holder, "field 'explanationBubbleHolder' and method 'explanationBubbleOnclick'");
    target.explanationBubbleHolder = Utils.castView(view, R.id.explanation_dialog_bubble_holder, "field 'explanationBubbleHolder'", ConstraintLayout.class);
    explanationBubbleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.explanationBubbleOnclick();
      }
    });
    // Only a method is bound here: the view is looked up for its click but is never stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.close_button_bubble, "method 'closeBubble'");
    closeBubbleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeBubble();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before anything else, so a repeated call hits the
    // null check and throws instead of clearing the fields twice.
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields keeps it from holding views of a destroyed layout.
    target.questionRecyclerView = null;
    target.questionNextTextView = null;
    target.questionPreviousTextView = null;
    target.questionDoneTextView = null;
    target.questionExplanationButton = null;
    target.explanationBubbleHolder = null;

    // Removing each listener breaks the link from the view back to the fragment that the listener
    // holds.
    questionNextView.setOnClickListener(null);
    questionNextView = null;
    questionPreviousView.setOnClickListener(null);
    questionPreviousView = null;
    questionDoneView.setOnClickListener(null);
    questionDoneView = null;
    questionExplanationView.setOnClickListener(null);
    questionExplanationView = null;
    explanationBubbleView.setOnClickListener(null);
    explanationBubbleView = null;
    closeBubbleView.setOnClickListener(null);
    closeBubbleView = null;
  }
}
