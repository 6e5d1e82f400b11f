/*
 * Binds the toolbar_layout layout, whose root is itself a Toolbar, to typed fields. They cover its
 * back, caption, settings, notification count and question progress labels, its menu and share
 * buttons, two container layouts and two guidelines. inflate creates the view tree and hands it to
 * bind, and bind can also be called on a root that already exists. bind resolves each child by id
 * in a fixed order and throws on the first one missing, so a binding it returns has every field
 * set.
 */
package com.synoLio.DriverOperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synoLio.DriverOperator.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Guideline guidelineMenuHorizontal;

  @NonNull
  public final Guideline guidelineMenuVertical;

  /**
   * Holds the same object as the private root, so toolbar and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarCaption;

  @NonNull
  public final ConstraintLayout toolbarHolder;

  @NonNull
  public final ImageButton toolbarMenu;

  @NonNull
  public final ConstraintLayout toolbarMenuHolder;

  @NonNull
  public final TextView toolbarNotificationCount;

  @NonNull
  public final TextView toolbarQuestionProgress;

  @NonNull
  public final TextView toolbarSettings;

  @NonNull
  public final ImageButton toolbarShare;

  /**
   * Called only from bind once every lookup has succeeded, so none of the twelve views passed in
   * is null.
   */
  private ToolbarLayoutBinding(@NonNull Toolbar rootView,
      @NonNull Guideline guidelineMenuHorizontal, @NonNull Guideline guidelineMenuVertical,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarBack, @NonNull TextView toolbarCaption,
      @NonNull ConstraintLayout toolbarHolder, @NonNull ImageButton toolbarMenu,
      @NonNull ConstraintLayout toolbarMenuHolder, @NonNull TextView toolbarNotificationCount,
      @NonNull TextView toolbarQuestionProgress, @NonNull TextView toolbarSettings,
      @NonNull ImageButton toolbarShare) {
    this.rootView = rootView;
    this.guidelineMenuHorizontal = guidelineMenuHorizontal;
    this.guidelineMenuVertical = guidelineMenuVertical;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarCaption = toolbarCaption;
    this.toolbarHolder = toolbarHolder;
    this.toolbarMenu = toolbarMenu;
    this.toolbarMenuHolder = toolbarMenuHolder;
    this.toolbarNotificationCount = toolbarNotificationCount;
    this.toolbarQuestionProgress = toolbarQuestionProgress;
    this.toolbarSettings = toolbarSettings;
    this.toolbarShare = toolbarShare;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * The root is not attached and gets no layout params from a parent; the caller must place
   * getRoot() in a container.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the root handed to bind is the
    // Toolbar and not the parent, which the inflater would otherwise return.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a Toolbar; otherwise a ClassCastException is thrown once the
   * guideline lookups pass.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still naming the view that was not found, skipping the
    // constructor and reaching the throw below; with several views absent, only the first in this
    // order is reported.
    missingId: {
      id = R.id.guidelineMenuHorizontal;
      Guideline guidelineMenuHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMenuHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineMenuVertical;
      Guideline guidelineMenuVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMenuVertical == null) {
        break missingId;
      }

      // The Toolbar is taken from the root itself rather than looked up, because a lookup by child
      // id would not return the root. The cast comes after the two guideline lookups, so for a
      // root that is not a Toolbar and also lacks a guideline, the missing-view exception is
      // thrown instead of the ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_back;
      TextView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_caption;
      TextView toolbarCaption = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCaption == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      ConstraintLayout toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      ImageButton toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_menu_holder;
      ConstraintLayout toolbarMenuHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuHolder == null) {
        break missingId;
      }

      id = R.id.toolbar_notification_count;
      TextView toolbarNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationCount == null) {
        break missingId;
      }

      id = R.id.toolbar_question_progress;
      TextView toolbarQuestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuestionProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_settings;
      TextView toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageButton toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      // Casts the same root as the toolbar local, so the private root and the public toolbar field
      // end up holding one object.
      return new ToolbarLayoutBinding((Toolbar) rootView, guidelineMenuHorizontal,
          guidelineMenuVertical, toolbar, toolbarBack, toolbarCaption, toolbarHolder, toolbarMenu,
          toolbarMenuHolder, toolbarNotificationCount, toolbarQuestionProgress, toolbarSettings,
          toolbarShare);
    }
    // Converts the failing id into its resource name so the exception message identifies which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
