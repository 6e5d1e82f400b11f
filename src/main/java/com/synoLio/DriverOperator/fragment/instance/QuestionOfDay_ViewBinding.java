/*
 * Connects a QuestionOfDay fragment to its layout. Seven views are looked up by id and stored in
 * the fragment's fields, and the more exams and explanation views get click listeners that call
 * moreExamsOnClick and explanationOnClick. The answer and zoom views get their listeners from the
 * fragment itself, so unbind detaches only the two listeners set here. unbind nulls the target
 * first and throws if called a second time.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class QuestionOfDay_ViewBinding implements Unbinder {
  private QuestionOfDay target;

  /**
   * Kept only so that unbind can detach their listeners; neither view is exposed to the fragment.
   */
  private View moreExamsView;

  private View explanationButtonView;

  public QuestionOfDay_ViewBinding(final QuestionOfDay target, View source) {
    this.target = target;

    View view;
    // Any id missing from source, or bound to a view of another type, makes findRequiredViewAsType
    // throw IllegalStateException during binding.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_text_view, "field 'questionTextView'", TextView.class);
    target.questionChapterTextView = Utils.findRequiredViewAsType(source, R.id.question_chapter_text_view, "field 'questionChapterTextView'", TextView.class);
    target.answerFirstTextView = Utils.findRequiredViewAsType(source, R.id.answer_first_text_view, "field 'answerFirstTextView'", TextView.class);
    target.answerSecondTextView = Utils.findRequiredViewAsType(source, R.id.answer_second_text_view, "field 'answerSecondTextView'", TextView.class);
    target.answerThirdTextView = Utils.findRequiredViewAsType(source, R.id.answer_third_text_view, "field 'answerThirdTextView'", TextView.class);
    target.answerFourthTextView = Utils.findRequiredViewAsType(source, R.id.answer_fourth_text_view, "field 'answerFourthTextView'", TextView.class);
    target.imageZoom = Utils.findRequiredViewAsType(source, R.id.imageZoom, "field 'imageZoom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_exams, "method 'moreExamsOnClick'");
    moreExamsView = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a double tap posts a single FragmentEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreExamsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.explanation_button, "method 'explanationOnClick'");
    explanationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.explanationOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionOfDay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from referencing views of a destroyed layout.
    target.questionTextView = null;
    target.questionChapterTextView = null;
    target.answerFirstTextView = null;
    target.answerSecondTextView = null;
    target.answerThirdTextView = null;
    target.answerFourthTextView = null;
    target.imageZoom = null;

    moreExamsView.setOnClickListener(null);
    moreExamsView = null;
    explanationButtonView.setOnClickListener(null);
    explanationButtonView = null;
  }
}
