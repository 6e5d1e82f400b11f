/*
 * Connects MainActivity's annotated fields and click handlers to views in a given root view. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * target. For the four toolbar buttons it also keeps the view and attaches a listener that calls
 * the matching handler. unbind reverses both steps, and a second call throws.
 */
package com.synoLio.DriverOperator.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * The four stored views exist so unbind can detach the click listeners it attached.
   */
  private View view7f0a0233;

  private View view7f0a0236;

  private View view7f0a023b;

  private View view7f0a023a;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the id is missing from the layout or the view has another type; the quoted
    // text names the field in that failure.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarCaption = Utils.findRequiredViewAsType(source, R.id.toolbar_caption, "field 'toolbarCaption'", TextView.class);
    target.navigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.navigation_recycler_view, "field 'navigationRecyclerView'", RecyclerView.class);
    target.contentHolder = Utils.findRequiredViewAsType(source, R.id.content_holder, "field 'contentHolder'", ConstraintLayout.class);
    target.toolbarQuestionProgress = Utils.findRequiredViewAsType(source, R.id.toolbar_question_progress, "field 'toolbarQuestionProgress'", TextView.class);
    // Found and cast in two steps because the same view is both stored in the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'toolbarBackOnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    view7f0a0233 = view;
    // The debouncing listener drops rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarBackOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'navigationMenuOnClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", ImageButton.class);
    view7f0a0236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigationMenuOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'navigationShareClick'");
    target.toolbarShare = Utils.castView(view, R.id.toolbar_share, "field 'toolbarShare'", ImageButton.class);
    view7f0a023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigationShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_settings, "field 'toolbarSettings' and method 'settingsOnClick'");
    target.toolbarSettings = Utils.castView(view, R.id.toolbar_settings, "field 'toolbarSettings'", TextView.class);
    view7f0a023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsOnClick();
      }
    });
    target.toolbarNotificationCount = Utils.findRequiredViewAsType(source, R.id.toolbar_notification_count, "field 'toolbarNotificationCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against clearing twice; the target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.toolbar = null;
    target.toolbarCaption = null;
    target.navigationRecyclerView = null;
    target.contentHolder = null;
    target.toolbarQuestionProgress = null;
    target.toolbarBack = null;
    target.toolbarMenu = null;
    target.toolbarShare = null;
    target.toolbarSettings = null;
    target.toolbarNotificationCount = null;

    // Removing each listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    view7f0a0233.setOnClickListener(null);
    view7f0a0233 = null;
    view7f0a0236.setOnClickListener(null);
    view7f0a0236 = null;
    view7f0a023b.setOnClickListener(null);
    view7f0a023b = null;
    view7f0a023a.setOnClickListener(null);
    view7f0a023a = null;
  }
}
