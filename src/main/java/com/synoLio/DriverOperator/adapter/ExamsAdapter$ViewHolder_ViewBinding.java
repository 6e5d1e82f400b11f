/*
 * Looks up the four text views of an exam row by resource id and stores them in the holder's
 * fields; a missing view or a view of the wrong type makes the lookup throw at once. unbind nulls
 * those fields again and can run only once.
 */
package com.synoLio.DriverOperator.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class ExamsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamsAdapter.ViewHolder target;

  public ExamsAdapter$ViewHolder_ViewBinding(ExamsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.row_exams_name, "field 'nameTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.row_exams_description, "field 'descriptionTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.row_exams_price, "field 'priceTextView'", TextView.class);
    target.resetTextView = Utils.findRequiredViewAsType(source, R.id.row_exams_reset, "field 'resetTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are nulled means any second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.descriptionTextView = null;
    target.priceTextView = null;
    target.resetTextView = null;
  }
}
