/*
 * Binds the question-of-the-day layout to typed view references. inflate builds the view tree from
 * the fragment_question_of_day layout and hands its root to bind. bind looks up twenty-one child
 * views by id and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * The resulting object only holds those references in final fields and shares no other state. bind
 * can also be called directly on a tree inflated elsewhere, and if any child is absent it throws a
 * NullPointerException naming the first missing id instead of returning a partly filled object.
 */
package com.synoLio.DriverOperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Instances come only from bind, so every public field is non-null once an instance exists and
 * keeps pointing at the same view for the instance's life.
 */
public final class FragmentQuestionOfDayBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four answer text views are declared, passed and looked up in alphabetical field order
   * (first, fourth, second, third), not in answer order; keep that in mind when matching them to
   * constructor arguments.
   */
  @NonNull
  public final TextView answerFirstTextView;

  @NonNull
  public final TextView answerFourthTextView;

  @NonNull
  public final TextView answerSecondTextView;

  @NonNull
  public final TextView answerThirdTextView;

  @NonNull
  public final ConstraintLayout bottomBarHolder;

  @NonNull
  public final ImageButton explanationButton;

  /**
   * Nine guidelineHorizontal fields plus two questionGuidelineHorizontal fields share the
   * Guideline type, so swapping any two in the constructor call still compiles; only argument
   * position ties each one to its id.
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
  public final TextView moreExams;

  @NonNull
  public final TextView questionChapterTextView;

  @NonNull
  public final Guideline questionGuidelineHorizontal;

  @NonNull
  public final Guideline questionGuidelineHorizontal1;

  @NonNull
  public final TextView questionTextView;

  /**
   * Parameters follow the field order exactly and are stored unchanged; bind is the only caller,
   * so a new view needs a field, a parameter here and a lookup in bind, all at the same position.
   */
  private FragmentQuestionOfDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerFirstTextView, @NonNull TextView answerFourthTextView,
      @NonNull TextView answerSecondTextView, @NonNull TextView answerThirdTextView,
      @NonNull ConstraintLayout bottomBarHolder, @NonNull ImageButton explanationButton,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineHorizontal1,
      @NonNull Guideline guidelineHorizontal2, @NonNull Guideline guidelineHorizontal3,
      @NonNull Guideline guidelineHorizontal4, @NonNull Guideline guidelineHorizontal5,
      @NonNull Guideline guidelineHorizontal6, @NonNull Guideline guidelineHorizontal7,
      @NonNull Guideline guidelineHorizontal8, @NonNull ImageView imageZoom,
      @NonNull TextView moreExams, @NonNull TextView questionChapterTextView,
      @NonNull Guideline questionGuidelineHorizontal, @NonNull Guideline questionGuidelineHorizontal1,
      @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.answerFirstTextView = answerFirstTextView;
    this.answerFourthTextView = answerFourthTextView;
    this.answerSecondTextView = answerSecondTextView;
    this.answerThirdTextView = answerThirdTextView;
    this.bottomBarHolder = bottomBarHolder;
    this.explanationButton = explanationButton;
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
    this.moreExams = moreExams;
    this.questionChapterTextView = questionChapterTextView;
    this.questionGuidelineHorizontal = questionGuidelineHorizontal;
    this.questionGuidelineHorizontal1 = questionGuidelineHorizontal1;
    this.questionTextView = questionTextView;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top of the inflated layout,
   * typed narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, the layout root's layout_
   * attributes yield no layout params until some container adds the view.
   */
  @NonNull
  public static FragmentQuestionOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentQuestionOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets a non-null parent supply layout
    // params from the root's layout_ attributes, while root stays the inflated layout itself
    // rather than the parent that inflating with true would return.
    View root = inflater.inflate(R.layout.fragment_question_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root that was added to parent, if one was given.
    return bind(root);
  }

  /**
   * Accepts any view whose children contain the expected ids; the root must itself be a
   * ConstraintLayout for the cast at the end, and each found view must have its declared class, or
   * a ClassCastException is thrown instead of the NullPointerException.
   */
  @NonNull
  public static FragmentQuestionOfDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Assigning id before each search is what lets the code after this labeled block name the
    // failed lookup, since a break skips every later assignment.
    missingId: {
      id = R.id.answer_first_text_view;
      // findChildViewById searches within the root's children, not the root itself, and returns
      // null on a miss or when the root is not a ViewGroup.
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

      id = R.id.bottom_bar_holder;
      ConstraintLayout bottomBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarHolder == null) {
        break missingId;
      }

      id = R.id.explanation_button;
      ImageButton explanationButton = ViewBindings.findChildViewById(rootView, id);
      if (explanationButton == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields, so when several views are absent
      // only the first in this order is reported; for example, with both more_exams and
      // question_text_view missing, the message names more_exams.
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

      id = R.id.more_exams;
      TextView moreExams = ViewBindings.findChildViewById(rootView, id);
      if (moreExams == null) {
        break missingId;
      }

      id = R.id.question_chapter_text_view;
      TextView questionChapterTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionChapterTextView == null) {
        break missingId;
      }

      id = R.id.question_guideline_horizontal;
      Guideline questionGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (questionGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.question_guideline_horizontal1;
      Guideline questionGuidelineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (questionGuidelineHorizontal1 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-one children were found.
      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the cast fails with
      // ClassCastException if the layout root is another view type.
      return new FragmentQuestionOfDayBinding((ConstraintLayout) rootView, answerFirstTextView,
          answerFourthTextView, answerSecondTextView, answerThirdTextView, bottomBarHolder,
          explanationButton, guidelineHorizontal, guidelineHorizontal1, guidelineHorizontal2,
          guidelineHorizontal3, guidelineHorizontal4, guidelineHorizontal5, guidelineHorizontal6,
          guidelineHorizontal7, guidelineHorizontal8, imageZoom, moreExams, questionChapterTextView,
          questionGuidelineHorizontal, questionGuidelineHorizontal1, questionTextView);
    }
    // The name has the form package:type/entry, for example
    // "com.synoLio.DriverOperator:id/more_exams".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since a complete set of views returns inside the block; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
