/*
 * Binds the row_answer layout, which holds one answer TextView under a ConstraintLayout root;
 * inflate builds the tree and bind looks up the text view by id, returning a new instance or
 * throwing a NullPointerException with the id's resource name when the view is absent.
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

public final class RowAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTextView;

  private RowAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the row its layout params without attaching it; the row is added
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.answer_text_view;
      // Matches a child of the root only; a root that itself carries answer_text_view is not
      // found.
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      return new RowAnswerBinding((ConstraintLayout) rootView, answerTextView);
    }
    // This is the only lookup, so id here is always answer_text_view's and the message ends in
    // id/answer_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
