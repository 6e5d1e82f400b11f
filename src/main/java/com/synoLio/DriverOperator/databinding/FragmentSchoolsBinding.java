/*
 * Binds the fragment_schools layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds one Guideline, two TextViews and one Button by id and stores
 * them, with the root cast to ConstraintLayout, in a new instance. A missing child makes bind
 * throw a NullPointerException naming its id, so an instance always holds all four views.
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

public final class FragmentSchoolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final TextView schoolsCaption;

  @NonNull
  public final TextView schoolsDescription;

  @NonNull
  public final Button schoolsEmailUs;

  /**
   * Parameter order matches both field order and bind's call; the two TextView parameters could be
   * swapped without a compile error, so only position keeps caption and description apart.
   */
  private FragmentSchoolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull TextView schoolsCaption,
      @NonNull TextView schoolsDescription, @NonNull Button schoolsEmailUs) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.schoolsCaption = schoolsCaption;
    this.schoolsDescription = schoolsDescription;
    this.schoolsEmailUs = schoolsEmailUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens on the next line, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Searching stops at the first null, so later ids are not looked up once one is missing; the
      // order is guideline, caption, description, then the email button.
      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.schools_caption;
      TextView schoolsCaption = ViewBindings.findChildViewById(rootView, id);
      if (schoolsCaption == null) {
        break missingId;
      }

      id = R.id.schools_description;
      TextView schoolsDescription = ViewBindings.findChildViewById(rootView, id);
      if (schoolsDescription == null) {
        break missingId;
      }

      id = R.id.schools_email_us;
      Button schoolsEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (schoolsEmailUs == null) {
        break missingId;
      }

      return new FragmentSchoolsBinding((ConstraintLayout) rootView, guidelineHorizontal,
          schoolsCaption, schoolsDescription, schoolsEmailUs);
    }
    // Gives a readable name such as "com.synoLio.DriverOperator:id/schools_email_us".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches here; otherwise an instance is returned inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
