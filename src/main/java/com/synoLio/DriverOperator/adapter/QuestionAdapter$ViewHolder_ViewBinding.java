/*
 * Finds the question text, the four answer texts and the zoom icon of a question row by resource
 * id and assigns them to the holder. The lookup throws immediately if a view is missing or has the
 * wrong type. unbind nulls all six fields and can run only once per binding object. A second call
 * throws IllegalStateException, because target is already null.
 */
package com.synoLio.DriverOperator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class QuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.ViewHolder target;

  public QuestionAdapter$ViewHolder_ViewBinding(QuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_text_view, "field 'questionTextView'", TextView.class);
    target.answerFirstTextView = Utils.findRequiredViewAsType(source, R.id.answer_first_text_view, "field 'answerFirstTextView'", TextView.class);
    target.answerSecondTextView = Utils.findRequiredViewAsType(source, R.id.answer_second_text_view, "field 'answerSecondTextView'", TextView.class);
    target.answerThirdTextView = Utils.findRequiredViewAsType(source, R.id.answer_third_text_view, "field 'answerThirdTextView'", TextView.class);
    target.answerFourthTextView = Utils.findRequiredViewAsType(source, R.id.answer_fourth_text_view, "field 'answerFourthTextView'", TextView.class);
    target.imageZoom = Utils.findRequiredViewAsType(source, R.id.imageZoom, "field 'imageZoom'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionAdapter.ViewHolder target = this.target;
    // The null check relies on target being cleared just below, before the fields, so state is
    // never half-cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.answerFirstTextView = null;
    target.answerSecondTextView = null;
    target.answerThirdTextView = null;
    target.answerFourthTextView = null;
    target.imageZoom = null;
  }
}
