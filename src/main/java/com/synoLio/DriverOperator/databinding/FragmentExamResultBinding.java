/*
 * Holds typed references to the twelve views of the exam-result layout, among them the result
 * texts, two guidelines and a store-rating section made of nested ConstraintLayout holders and
 * buttons. An inflate overload builds the tree from R.layout.fragment_exam_result and hands it to
 * bind. bind looks up each id in a fixed order and only then calls the private constructor. If any
 * view is absent, bind throws a NullPointerException naming the first missing id, and no binding
 * object is created.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synoLio.DriverOperator.R;

public final class FragmentExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goToStoreButton;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView rateStoreCaption;

  @NonNull
  public final TextView resultAnsweredQuestions;

  @NonNull
  public final TextView resultCaption;

  @NonNull
  public final TextView resultGrade;

  @NonNull
  public final Button resultSeeMoreExams;

  /**
   * This holder and storeButtonsHolder are looked up from the root, not from each other, so bind
   * does not depend on how they are nested in the layout.
   */
  @NonNull
  public final ConstraintLayout resultStoreLayoutHolder;

  @NonNull
  public final ConstraintLayout storeButtonsHolder;

  @NonNull
  public final Button storeNegativeButton;

  @NonNull
  public final Button storePositiveButton;

  /**
   * Private, so bind is the only path to an instance and every field is non-null once it exists.
   */
  private FragmentExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goToStoreButton, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVertical, @NonNull TextView rateStoreCaption,
      @NonNull TextView resultAnsweredQuestions, @NonNull TextView resultCaption,
      @NonNull TextView resultGrade, @NonNull Button resultSeeMoreExams,
      @NonNull ConstraintLayout resultStoreLayoutHolder,
      @NonNull ConstraintLayout storeButtonsHolder, @NonNull Button storeNegativeButton,
      @NonNull Button storePositiveButton) {
    this.rootView = rootView;
    this.goToStoreButton = goToStoreButton;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.rateStoreCaption = rateStoreCaption;
    this.resultAnsweredQuestions = resultAnsweredQuestions;
    this.resultCaption = resultCaption;
    this.resultGrade = resultGrade;
    this.resultSeeMoreExams = resultSeeMoreExams;
    this.resultStoreLayoutHolder = resultStoreLayoutHolder;
    this.storeButtonsHolder = storeButtonsHolder;
    this.storeNegativeButton = storeNegativeButton;
    this.storePositiveButton = storePositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout given to bind; the twelve fields are all views found below
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below so that bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_exam_result, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The label marks the block that a failed lookup leaves with break, skipping the constructor
    // call.
    missingId: {
      id = R.id.go_to_store_button;
      // The variable's type fixes the lookup's return type, so a view with this id that is not a
      // Button throws ClassCastException on assignment instead of yielding null.
      Button goToStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (goToStoreButton == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.rate_store_caption;
      TextView rateStoreCaption = ViewBindings.findChildViewById(rootView, id);
      if (rateStoreCaption == null) {
        break missingId;
      }

      id = R.id.result_answered_questions;
      TextView resultAnsweredQuestions = ViewBindings.findChildViewById(rootView, id);
      if (resultAnsweredQuestions == null) {
        break missingId;
      }

      id = R.id.result_caption;
      TextView resultCaption = ViewBindings.findChildViewById(rootView, id);
      if (resultCaption == null) {
        break missingId;
      }

      id = R.id.result_grade;
      TextView resultGrade = ViewBindings.findChildViewById(rootView, id);
      if (resultGrade == null) {
        break missingId;
      }

      id = R.id.result_see_more_exams;
      Button resultSeeMoreExams = ViewBindings.findChildViewById(rootView, id);
      if (resultSeeMoreExams == null) {
        break missingId;
      }

      id = R.id.result_store_layout_holder;
      ConstraintLayout resultStoreLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultStoreLayoutHolder == null) {
        break missingId;
      }

      id = R.id.store_buttons_holder;
      ConstraintLayout storeButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (storeButtonsHolder == null) {
        break missingId;
      }

      id = R.id.store_negative_button;
      Button storeNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeNegativeButton == null) {
        break missingId;
      }

      id = R.id.store_positive_button;
      Button storePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (storePositiveButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new FragmentExamResultBinding((ConstraintLayout) rootView, goToStoreButton,
          guidelineHorizontal, guidelineVertical, rateStoreCaption, resultAnsweredQuestions,
          resultCaption, resultGrade, resultSeeMoreExams, resultStoreLayoutHolder,
          storeButtonsHolder, storeNegativeButton, storePositiveButton);
    }
    // id is set before each lookup, so after a break it names the failed one. If
    // store_negative_button is absent, the ten lookups before it have succeeded,
    // store_positive_button is never checked, and the message names store_negative_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
