/*
 * Binds the row_exams layout to an ImageButton and four TextViews. inflate builds the view tree,
 * optionally attaches it to a parent, and passes the root to bind. bind finds each child by id, in
 * alphabetical order of field name, and stores them with the root cast to ConstraintLayout. If any
 * child is absent, bind throws a NullPointerException naming the first missing id, so no instance
 * exists with a null field.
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

public final class RowExamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton rowExamsArrow;

  @NonNull
  public final TextView rowExamsDescription;

  @NonNull
  public final TextView rowExamsName;

  @NonNull
  public final TextView rowExamsPrice;

  @NonNull
  public final TextView rowExamsReset;

  /**
   * The four TextView parameters share a type, so their match with bind's call is kept only by
   * position: description, name, price, reset.
   */
  private RowExamsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton rowExamsArrow,
      @NonNull TextView rowExamsDescription, @NonNull TextView rowExamsName,
      @NonNull TextView rowExamsPrice, @NonNull TextView rowExamsReset) {
    this.rootView = rootView;
    this.rowExamsArrow = rowExamsArrow;
    this.rowExamsDescription = rowExamsDescription;
    this.rowExamsName = rowExamsName;
    this.rowExamsPrice = rowExamsPrice;
    this.rowExamsReset = rowExamsReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the row root's layout_ attributes are applied through the parent's layout
    // params even though the row is not attached here.
    View root = inflater.inflate(R.layout.row_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run arrow, description, name, price, reset; for example, with price and reset both
    // missing, the message names row_exams_price.
    missingId: {
      id = R.id.row_exams_arrow;
      ImageButton rowExamsArrow = ViewBindings.findChildViewById(rootView, id);
      if (rowExamsArrow == null) {
        break missingId;
      }

      id = R.id.row_exams_description;
      TextView rowExamsDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowExamsDescription == null) {
        break missingId;
      }

      id = R.id.row_exams_name;
      TextView rowExamsName = ViewBindings.findChildViewById(rootView, id);
      if (rowExamsName == null) {
        break missingId;
      }

      id = R.id.row_exams_price;
      TextView rowExamsPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowExamsPrice == null) {
        break missingId;
      }

      id = R.id.row_exams_reset;
      TextView rowExamsReset = ViewBindings.findChildViewById(rootView, id);
      if (rowExamsReset == null) {
        break missingId;
      }

      // A found view of the wrong class already failed at its assignment with a
      // ClassCastException; this cast fails the same way if the root is not a ConstraintLayout.
      return new RowExamsBinding((ConstraintLayout) rootView, rowExamsArrow, rowExamsDescription,
          rowExamsName, rowExamsPrice, rowExamsReset);
    }
    // For example "com.synoLio.DriverOperator:id/row_exams_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, carrying the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
