/*
 * Binds the question screen's layout into one object, covering the list of questions, a bottom bar
 * with previous, next and done texts, and an explanation bubble with its close controls. inflate
 * builds the tree from R.layout.fragment_question and passes it to bind. bind looks up all ten ids
 * in a fixed order before the private constructor runs. A missing view stops the lookup, and bind
 * throws a NullPointerException naming that id.
 */
package com.synoLio.DriverOperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.util.NoScrollingRecyclerView;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBubble;

  /**
   * Typed as plain View, so any view class under this id passes the lookup, unlike the other
   * fields, where a class mismatch throws ClassCastException on assignment.
   */
  @NonNull
  public final View closeButtonBubble;

  @NonNull
  public final ConstraintLayout explanationDialogBubbleHolder;

  @NonNull
  public final TextView explanationDialogBubbleTextView;

  @NonNull
  public final ConstraintLayout questionBottomBarHolder;

  @NonNull
  public final TextView questionDoneTextView;

  @NonNull
  public final ImageButton questionExplanationButton;

  @NonNull
  public final TextView questionNextTextView;

  @NonNull
  public final TextView questionPreviousTextView;

  /**
   * The view under this id must be a NoScrollingRecyclerView or a subclass of it; a plain
   * RecyclerView there makes bind throw ClassCastException.
   */
  @NonNull
  public final NoScrollingRecyclerView questionRecyclerView;

  private FragmentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBubble, @NonNull View closeButtonBubble,
      @NonNull ConstraintLayout explanationDialogBubbleHolder,
      @NonNull TextView explanationDialogBubbleTextView,
      @NonNull ConstraintLayout questionBottomBarHolder, @NonNull TextView questionDoneTextView,
      @NonNull ImageButton questionExplanationButton, @NonNull TextView questionNextTextView,
      @NonNull TextView questionPreviousTextView,
      @NonNull NoScrollingRecyclerView questionRecyclerView) {
    this.rootView = rootView;
    this.closeBubble = closeBubble;
    this.closeButtonBubble = closeButtonBubble;
    this.explanationDialogBubbleHolder = explanationDialogBubbleHolder;
    this.explanationDialogBubbleTextView = explanationDialogBubbleTextView;
    this.questionBottomBarHolder = questionBottomBarHolder;
    this.questionDoneTextView = questionDoneTextView;
    this.questionExplanationButton = questionExplanationButton;
    this.questionNextTextView = questionNextTextView;
    this.questionPreviousTextView = questionPreviousTextView;
    this.questionRecyclerView = questionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the root under which all ten fields were found.
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToRoot is false so the inflater
    // returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the exception.
    missingId: {
      id = R.id.close_bubble;
      ImageButton closeBubble = ViewBindings.findChildViewById(rootView, id);
      if (closeBubble == null) {
        break missingId;
      }

      id = R.id.close_button_bubble;
      // Any View subclass with this id is accepted here; only a missing view fails the check.
      View closeButtonBubble = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonBubble == null) {
        break missingId;
      }

      id = R.id.explanation_dialog_bubble_holder;
      ConstraintLayout explanationDialogBubbleHolder = ViewBindings.findChildViewById(rootView, id);
      if (explanationDialogBubbleHolder == null) {
        break missingId;
      }

      id = R.id.explanation_dialog_bubble_text_view;
      TextView explanationDialogBubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (explanationDialogBubbleTextView == null) {
        break missingId;
      }

      id = R.id.question_bottom_bar_holder;
      ConstraintLayout questionBottomBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBarHolder == null) {
        break missingId;
      }

      id = R.id.question_done_text_view;
      TextView questionDoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionDoneTextView == null) {
        break missingId;
      }

      id = R.id.question_explanation_button;
      ImageButton questionExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (questionExplanationButton == null) {
        break missingId;
      }

      id = R.id.question_next_text_view;
      TextView questionNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionNextTextView == null) {
        break missingId;
      }

      id = R.id.question_previous_text_view;
      TextView questionPreviousTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionPreviousTextView == null) {
        break missingId;
      }

      id = R.id.question_recycler_view;
      // The custom type comes from the project's util package; the assignment checks the found
      // view's class.
      NoScrollingRecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentQuestionBinding((ConstraintLayout) rootView, closeBubble, closeButtonBubble,
          explanationDialogBubbleHolder, explanationDialogBubbleTextView, questionBottomBarHolder,
          questionDoneTextView, questionExplanationButton, questionNextTextView,
          questionPreviousTextView, questionRecyclerView);
    }
    // id always holds an R.id value set just before the break, so it resolves to a name such as
    // "com.synoLio.DriverOperator:id/close_bubble".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing id, so if several views are absent only the earliest in
    // order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
