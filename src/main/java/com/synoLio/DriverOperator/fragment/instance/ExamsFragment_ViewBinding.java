/*
 * Connects ExamsFragment's view fields to the inflated layout and wires the two banner clicks to
 * the fragment's handlers, then undoes both in unbind. The constructor looks up each view by id as
 * a required view of the expected type. It keeps the two clickable views so their listeners can be
 * removed later. unbind may run only once.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synoLio.DriverOperator.R;

public class ExamsFragment_ViewBinding implements Unbinder {
  private ExamsFragment target;

  private View viewPromotionBanner;

  private View viewQuestionOfTheDayBanner;

  public ExamsFragment_ViewBinding(final ExamsFragment target, View source) {
    this.target = target;

    View view;
    target.examsRecyclerView = Utils.findRequiredViewAsType(source, R.id.exams_recycler_view, "field 'examsRecyclerView'", RecyclerView.class);
    target.promotionTextView = Utils.findRequiredViewAsType(source, R.id.promotion_text_view, "field 'promotionTextView'", TextView.class);
    // One lookup serves both the field and the click handler. DebouncingOnClickListener suppresses
    // rapid repeat clicks, so a double tap opens one dialog.
    view = Utils.findRequiredView(source, R.id.promotion_holder, "field 'promotionBanner' and method 'promotionHolderOnClick'");
    target.promotionBanner = Utils.castView(view, R.id.promotion_holder, "field 'promotionBanner'", ConstraintLayout.class);
    viewPromotionBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotionHolderOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_of_the_day_holder, "field 'questionOfTheDayBanner' and method 'questionOfTheDayHolderOnClick'");
    target.questionOfTheDayBanner = Utils.castView(view, R.id.question_of_the_day_holder, "field 'questionOfTheDayBanner'", ConstraintLayout.class);
    viewQuestionOfTheDayBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionOfTheDayHolderOnClick();
      }
    });
    target.questionOfTheDayTextView = Utils.findRequiredViewAsType(source, R.id.question_of_the_day_text_view, "field 'questionOfTheDayTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views, so a second unbind call throws instead of clearing
    // twice.
    ExamsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examsRecyclerView = null;
    target.promotionTextView = null;
    target.promotionBanner = null;
    target.questionOfTheDayBanner = null;
    target.questionOfTheDayTextView = null;

    // Removing the listeners drops the views' references back to the fragment, whose handlers
    // would otherwise still be reachable.
    viewPromotionBanner.setOnClickListener(null);
    viewPromotionBanner = null;
    viewQuestionOfTheDayBanner.setOnClickListener(null);
    viewQuestionOfTheDayBanner = null;
  }
}
