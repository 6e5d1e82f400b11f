/*
 * ButterKnife binder for ExamResultFragment. Its constructor runs inside ButterKnife.bind during
 * onCreateView. It fills the fragment's eight view fields before onViewCreated uses them. It also
 * attaches debounced click listeners to the four clickable views. unbind reverses this by nulling
 * the fields and removing the listeners.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class ExamResultFragment_ViewBinding implements Unbinder {
  private ExamResultFragment target;

  private View view7f0a0209;

  private View view7f0a020a;

  private View view7f0a00e2;

  private View view7f0a01ad;

  public ExamResultFragment_ViewBinding(final ExamResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView.
    target.resultCaptionTextView = Utils.findRequiredViewAsType(source, R.id.result_caption, "field 'resultCaptionTextView'", TextView.class);
    target.questionsResultTextView = Utils.findRequiredViewAsType(source, R.id.result_answered_questions, "field 'questionsResultTextView'", TextView.class);
    target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.result_grade, "field 'gradeTextView'", TextView.class);
    // The store buttons are both fields and click targets. Each is found once, cast for the field,
    // and kept as a plain View for unbinding.
    view = Utils.findRequiredView(source, R.id.store_negative_button, "field 'storeNegativeButton' and method 'storeNegativeButtonOnClick'");
    target.storeNegativeButton = Utils.castView(view, R.id.store_negative_button, "field 'storeNegativeButton'", Button.class);
    view7f0a0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeNegativeButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_positive_button, "field 'storePositiveButton' and method 'storePositiveButtonOnClick'");
    target.storePositiveButton = Utils.castView(view, R.id.store_positive_button, "field 'storePositiveButton'", Button.class);
    view7f0a020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storePositiveButtonOnClick();
      }
    });
    target.rateStoreCaption = Utils.findRequiredViewAsType(source, R.id.rate_store_caption, "field 'rateStoreCaption'", TextView.class);
    target.storeLayoutHolder = Utils.findRequiredViewAsType(source, R.id.result_store_layout_holder, "field 'storeLayoutHolder'", ConstraintLayout.class);
    // The store button is bound while still hidden. storePositiveButtonOnClick makes it visible
    // only at the prompt's last step.
    view = Utils.findRequiredView(source, R.id.go_to_store_button, "field 'goToStoreButton' and method 'goToStoreOnClick'");
    target.goToStoreButton = Utils.castView(view, R.id.go_to_store_button, "field 'goToStoreButton'", Button.class);
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToStoreOnClick();
      }
    });
    // The "see more exams" view is only a click target, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.result_see_more_exams, "method 'seeMoreExamsOnClick'");
    view7f0a01ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreExamsOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is cleared before the fragment's fields are nulled.
    // A second call throws.
    ExamResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view fields are null, so any fragment code touching them after onDestroyView
    // finds null views.
    target.resultCaptionTextView = null;
    target.questionsResultTextView = null;
    target.gradeTextView = null;
    target.storeNegativeButton = null;
    target.storePositiveButton = null;
    target.rateStoreCaption = null;
    target.storeLayoutHolder = null;
    target.goToStoreButton = null;

    // The anonymous listeners capture the fragment. Removing them stops the old views from keeping
    // the fragment reachable.
    view7f0a0209.setOnClickListener(null);
    view7f0a0209 = null;
    view7f0a020a.setOnClickListener(null);
    view7f0a020a = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a01ad.setOnClickListener(null);
    view7f0a01ad = null;
  }
}
