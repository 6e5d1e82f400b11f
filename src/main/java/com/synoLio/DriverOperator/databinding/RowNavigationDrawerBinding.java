/*
 * Binds the row_navigation_drawer layout to three views: a nested ConstraintLayout and two
 * TextViews. inflate builds the view tree and passes its root to bind. bind finds the children by
 * id and wraps them, with the root cast to ConstraintLayout, in a new instance. If a child is
 * missing, bind throws a NullPointerException naming its id instead.
 */
package com.synoLio.DriverOperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synoLio.DriverOperator.R;

public final class RowNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from rootView; bind searches for it among the root's children by
   * its own id, so it cannot be the root itself.
   */
  @NonNull
  public final ConstraintLayout navigationDrawerRowBadge;

  @NonNull
  public final TextView navigationDrawerRowBadgeCount;

  @NonNull
  public final TextView navigationDrawerRowName;

  /**
   * The two TextView parameters, badge count then name, must stay in this order to match bind's
   * call, since the compiler cannot tell them apart.
   */
  private RowNavigationDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navigationDrawerRowBadge,
      @NonNull TextView navigationDrawerRowBadgeCount, @NonNull TextView navigationDrawerRowName) {
    this.rootView = rootView;
    this.navigationDrawerRowBadge = navigationDrawerRowBadge;
    this.navigationDrawerRowBadgeCount = navigationDrawerRowBadgeCount;
    this.navigationDrawerRowName = navigationDrawerRowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; with false, adding the row to a container is
    // left to the caller.
    View root = inflater.inflate(R.layout.row_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNavigationDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The badge is looked up first, so if it is missing its id is the one reported, even when
      // the text views are missing too.
      id = R.id.navigation_drawer_row_badge;
      ConstraintLayout navigationDrawerRowBadge = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerRowBadge == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_row_badge_count;
      TextView navigationDrawerRowBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerRowBadgeCount == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_row_name;
      TextView navigationDrawerRowName = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerRowName == null) {
        break missingId;
      }

      // Returned only when all three lookups succeed; the root cast throws a ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new RowNavigationDrawerBinding((ConstraintLayout) rootView, navigationDrawerRowBadge,
          navigationDrawerRowBadgeCount, navigationDrawerRowName);
    }
    // For example "com.synoLio.DriverOperator:id/navigation_drawer_row_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
