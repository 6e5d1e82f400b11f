/*
 * Finds a drawer row's name text, badge count text and badge container by resource id and assigns
 * them to the holder, throwing at once if any is missing or of the wrong type. unbind nulls the
 * three fields and can be called only once.
 */
package com.synoLio.DriverOperator.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class NavigationDrawerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerAdapter.ViewHolder target;

  public NavigationDrawerAdapter$ViewHolder_ViewBinding(NavigationDrawerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.drawerRowName = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_row_name, "field 'drawerRowName'", TextView.class);
    target.drawerRowBadgeCount = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_row_badge_count, "field 'drawerRowBadgeCount'", TextView.class);
    target.drawerRowBadge = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_row_badge, "field 'drawerRowBadge'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NavigationDrawerAdapter.ViewHolder target = this.target;
    // target is nulled first, so a repeated unbind call throws IllegalStateException rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerRowName = null;
    target.drawerRowBadgeCount = null;
    target.drawerRowBadge = null;
  }
}
