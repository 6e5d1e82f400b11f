/*
 * Connects SchoolFragment's email button to emailUsOnClick through a debouncing click listener and
 * detaches it on unbind. No view fields are bound, and a second unbind throws
 * IllegalStateException.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  private View emailUsView;

  public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.schools_email_us, "method 'emailUsOnClick'");
    emailUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emailUsOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // With no fragment fields to clear, the target is only checked and nulled to guard against
    // repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    emailUsView.setOnClickListener(null);
    emailUsView = null;
  }
}
