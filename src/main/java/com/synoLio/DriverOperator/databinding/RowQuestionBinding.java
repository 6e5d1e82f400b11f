/*
 * Binds the row_question layout to typed references: a ConstraintLayout root, four answer text
 * views, a question text view, a zoom image and nine horizontal guidelines. Callers either use
 * inflate, which builds the view tree and passes it to bind, or call bind on a root that is
 * already inflated. bind looks up each child by id and builds a holder whose fields never change
 * afterwards. If any view is missing it throws instead of returning a partial binding, so callers
 * can use every public field without null checks.
 */
package com.synoLio.DriverOperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synoLio.DriverOperator.R;

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * one view tree it was built from; showing another row needs another call to bind.
 */
public final class RowQuestionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerFirstTextView;

  @NonNull
  public final TextView answerFourthTextView;

  @NonNull
  public final TextView answerSecondTextView;

  @NonNull
  public final TextView answerThirdTextView;

  /**
   * The nine guidelines, guidelineHorizontal and then 1 to 8, are bound like any other child, so
   * bind fails if the layout drops one even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontal1;

  @NonNull
  public final Guideline guidelineHorizontal2;

  @NonNull
  public final Guideline guidelineHorizontal3;

  @NonNull
  public final Guideline guidelineHorizontal4;

  @NonNull
  public final Guideline guidelineHorizontal5;

  @NonNull
  public final Guideline guidelineHorizontal6;

  @NonNull
  public final Guideline guidelineHorizontal7;

  @NonNull
  public final Guideline guidelineHorizontal8;

  @NonNull
  public final ImageView imageZoom;

  @NonNull
  public final TextView questionTextView;

  /**
   * Only bind calls this, and only after all fifteen lookups succeeded, so no argument is ever
   * null.
   */
  private RowQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerFirstTextView, @NonNull TextView answerFourthTextView,
      @NonNull TextView answerSecondTextView, @NonNull TextView answerThirdTextView,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineHorizontal1,
      @NonNull Guideline guidelineHorizontal2, @NonNull Guideline guidelineHorizontal3,
      @NonNull Guideline guidelineHorizontal4, @NonNull Guideline guidelineHorizontal5,
      @NonNull Guideline guidelineHorizontal6, @NonNull Guideline guidelineHorizontal7,
      @NonNull Guideline guidelineHorizontal8, @NonNull ImageView imageZoom,
      @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.answerFirstTextView = answerFirstTextView;
    this.answerFourthTextView = answerFourthTextView;
    this.answerSecondTextView = answerSecondTextView;
    this.answerThirdTextView = answerThirdTextView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontal1 = guidelineHorizontal1;
    this.guidelineHorizontal2 = guidelineHorizontal2;
    this.guidelineHorizontal3 = guidelineHorizontal3;
    this.guidelineHorizontal4 = guidelineHorizontal4;
    this.guidelineHorizontal5 = guidelineHorizontal5;
    this.guidelineHorizontal6 = guidelineHorizontal6;
    this.guidelineHorizontal7 = guidelineHorizontal7;
    this.guidelineHorizontal8 = guidelineHorizontal8;
    this.imageZoom = imageZoom;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static RowQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static RowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, then added by hand. LayoutInflater
    // would return the parent when attaching, but bind needs the row's own root. Passing parent
    // still lets the inflater build layout params that match it.
    View root = inflater.inflate(R.layout.row_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the return throws ClassCastException, and
   * that happens only after every lookup has succeeded.
   */
  @NonNull
  public static RowQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found.
    // That skips the constructor and falls through to the throw. Lookups run in field order, so if
    // answer_second_text_view and imageZoom are both absent, only answer_second_text_view is
    // reported.
    missingId: {
      id = R.id.answer_first_text_view;
      TextView answerFirstTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerFirstTextView == null) {
        break missingId;
      }

      id = R.id.answer_fourth_text_view;
      TextView answerFourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerFourthTextView == null) {
        break missingId;
      }

      id = R.id.answer_second_text_view;
      TextView answerSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerSecondTextView == null) {
        break missingId;
      }

      id = R.id.answer_third_text_view;
      TextView answerThirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerThirdTextView == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal1;
      Guideline guidelineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal2;
      Guideline guidelineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal3;
      Guideline guidelineHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal3 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal4;
      Guideline guidelineHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal4 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal5;
      Guideline guidelineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal5 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal6;
      Guideline guidelineHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal6 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal7;
      Guideline guidelineHorizontal7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal7 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal8;
      Guideline guidelineHorizontal8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal8 == null) {
        break missingId;
      }

      id = R.id.imageZoom;
      ImageView imageZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageZoom == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups returned non-null views.
      return new RowQuestionBinding((ConstraintLayout) rootView, answerFirstTextView,
          answerFourthTextView, answerSecondTextView, answerThirdTextView, guidelineHorizontal,
          guidelineHorizontal1, guidelineHorizontal2, guidelineHorizontal3, guidelineHorizontal4,
          guidelineHorizontal5, guidelineHorizontal6, guidelineHorizontal7, guidelineHorizontal8,
          imageZoom, questionTextView);
    }
    // Turns the numeric id into its full resource name, one ending in id/imageZoom for example, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
