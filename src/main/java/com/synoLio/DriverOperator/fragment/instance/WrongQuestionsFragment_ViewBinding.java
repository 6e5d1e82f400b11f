/*
 * Connects WrongQuestionsFragment to its layout: the text view is stored in the fragment's field,
 * and the back button gets a debouncing listener that calls backOnClick. unbind nulls the target
 * first, so a second call throws, and then clears the field and detaches the listener.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class WrongQuestionsFragment_ViewBinding implements Unbinder {
  private WrongQuestionsFragment target;

  private View backButtonView;

  public WrongQuestionsFragment_ViewBinding(final WrongQuestionsFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or is not a TextView, so layout errors
    // surface at bind time.
    target.wrongQuestionTextView = Utils.findRequiredViewAsType(source, R.id.wrong_questions_text_view, "field 'wrongQuestionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backOnClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WrongQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrongQuestionTextView = null;

    // Detaching the listener drops its captured reference to the fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
