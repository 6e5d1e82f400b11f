/*
 * Binds the exams screen's layout, a list view plus two holder-and-text pairs, into one object
 * with final fields. inflate builds the tree from R.layout.fragment_exams and passes it to bind.
 * bind finds each of the five ids in order and constructs the object only when all are present.
 * Otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.synoLio.DriverOperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synoLio.DriverOperator.R;

public final class FragmentExamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView examsRecyclerView;

  @NonNull
  public final ConstraintLayout promotionHolder;

  @NonNull
  public final TextView promotionTextView;

  @NonNull
  public final ConstraintLayout questionOfTheDayHolder;

  @NonNull
  public final TextView questionOfTheDayTextView;

  /**
   * Reached only from bind after all five lookups succeed, so none of these fields is null.
   */
  private FragmentExamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView examsRecyclerView, @NonNull ConstraintLayout promotionHolder,
      @NonNull TextView promotionTextView, @NonNull ConstraintLayout questionOfTheDayHolder,
      @NonNull TextView questionOfTheDayTextView) {
    this.rootView = rootView;
    this.examsRecyclerView = examsRecyclerView;
    this.promotionHolder = promotionHolder;
    this.promotionTextView = promotionTextView;
    this.questionOfTheDayHolder = questionOfTheDayHolder;
    this.questionOfTheDayTextView = questionOfTheDayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout bind received, under which all five fields were found.
    return rootView;
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the layout's own root comes back and
    // can be handed to bind.
    View root = inflater.inflate(R.layout.fragment_exams, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Every failed lookup leaves this block with break, which skips the return below.
    missingId: {
      id = R.id.exams_recycler_view;
      RecyclerView examsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examsRecyclerView == null) {
        break missingId;
      }

      id = R.id.promotion_holder;
      // If a view with this id exists but is not a ConstraintLayout, the assignment throws
      // ClassCastException rather than breaking out.
      ConstraintLayout promotionHolder = ViewBindings.findChildViewById(rootView, id);
      if (promotionHolder == null) {
        break missingId;
      }

      id = R.id.promotion_text_view;
      TextView promotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionTextView == null) {
        break missingId;
      }

      id = R.id.question_of_the_day_holder;
      ConstraintLayout questionOfTheDayHolder = ViewBindings.findChildViewById(rootView, id);
      if (questionOfTheDayHolder == null) {
        break missingId;
      }

      id = R.id.question_of_the_day_text_view;
      TextView questionOfTheDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionOfTheDayTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentExamsBinding((ConstraintLayout) rootView, examsRecyclerView,
          promotionHolder, promotionTextView, questionOfTheDayHolder, questionOfTheDayTextView);
    }
    // For example, a layout without promotion_text_view yields "Missing required view with ID:
    // com.synoLio.DriverOperator:id/promotion_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ids are not checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
