/*
 * ButterKnife binder for AboutUsFragment. It finds the two clickable views in the inflated layout
 * and attaches debounced click listeners that call the fragment's handlers. It keeps the views so
 * unbind can remove the listeners.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  private View view7f0a0014;

  private View view7f0a0015;

  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.about_us_feedback_button, "method 'sendFeedbackOnClick'");
    view7f0a0014 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedbackOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_terms_title, "method 'openTermsOnClick'");
    view7f0a0015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0014.setOnClickListener(null);
    view7f0a0014 = null;
    view7f0a0015.setOnClickListener(null);
    view7f0a0015 = null;
  }
}
