/*
 * Binds the fragment_wrong_quesitons layout to a Button and a TextView. inflate builds the tree
 * and hands the root to bind, which looks up both children by id and wraps them with the root,
 * cast to ConstraintLayout, in a new instance. If either child is missing, bind throws a
 * NullPointerException naming the id, checking back_button first.
 */
package com.synoLio.DriverOperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synoLio.DriverOperator.R;

public final class FragmentWrongQuesitonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView wrongQuestionsTextView;

  private FragmentWrongQuesitonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView wrongQuestionsTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.wrongQuestionsTextView = wrongQuestionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongQuesitonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongQuesitonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding explicitly keeps root as the inflated layout itself,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_wrong_quesitons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongQuesitonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If both views are missing, only back_button is reported, because this lookup runs first.
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.wrong_questions_text_view;
      TextView wrongQuestionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionsTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout ends in a ClassCastException here, after both
      // children were already found.
      return new FragmentWrongQuesitonsBinding((ConstraintLayout) rootView, backButton,
          wrongQuestionsTextView);
    }
    // For example "com.synoLio.DriverOperator:id/back_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
