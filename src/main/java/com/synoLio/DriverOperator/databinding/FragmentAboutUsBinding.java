/*
 * Wraps the about-us screen's view tree and exposes six of its views, five text and button views
 * plus a horizontal guideline, as final fields. The two inflate methods build the tree from
 * R.layout.fragment_about_us and then pass it to bind. bind can also wrap a tree that already
 * exists. bind resolves every required id before the private constructor runs, so a returned
 * object has each field set. A missing view ends construction with an exception rather than a null
 * field.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsCaption;

  @NonNull
  public final TextView aboutUsDescription;

  @NonNull
  public final TextView aboutUsDisclaimer;

  @NonNull
  public final Button aboutUsFeedbackButton;

  @NonNull
  public final TextView aboutUsTermsTitle;

  @NonNull
  public final Guideline guidelineHorizontal;

  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutUsCaption, @NonNull TextView aboutUsDescription,
      @NonNull TextView aboutUsDisclaimer, @NonNull Button aboutUsFeedbackButton,
      @NonNull TextView aboutUsTermsTitle, @NonNull Guideline guidelineHorizontal) {
    this.rootView = rootView;
    this.aboutUsCaption = aboutUsCaption;
    this.aboutUsDescription = aboutUsDescription;
    this.aboutUsDisclaimer = aboutUsDisclaimer;
    this.aboutUsFeedbackButton = aboutUsFeedbackButton;
    this.aboutUsTermsTitle = aboutUsTermsTitle;
    this.guidelineHorizontal = guidelineHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind, the top of the tree that every field
    // was found under.
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // attachToRoot stays false, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the return and
    // falls through to the exception below.
    missingId: {
      id = R.id.about_us_caption;
      TextView aboutUsCaption = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsCaption == null) {
        break missingId;
      }

      id = R.id.about_us_description;
      TextView aboutUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsDescription == null) {
        break missingId;
      }

      id = R.id.about_us_disclaimer;
      TextView aboutUsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsDisclaimer == null) {
        break missingId;
      }

      id = R.id.about_us_feedback_button;
      Button aboutUsFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsFeedbackButton == null) {
        break missingId;
      }

      id = R.id.about_us_terms_title;
      TextView aboutUsTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTermsTitle == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, aboutUsCaption,
          aboutUsDescription, aboutUsDisclaimer, aboutUsFeedbackButton, aboutUsTermsTitle,
          guidelineHorizontal);
    }
    // id still holds the lookup that failed. getResourceName returns its full name, e.g.
    // "com.synoLio.DriverOperator:id/about_us_caption".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
