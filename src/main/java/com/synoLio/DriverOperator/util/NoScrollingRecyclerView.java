package com.synoLio.DriverOperator.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps touches from its rows while clicks are disabled.
 */
public class NoScrollingRecyclerView extends RecyclerView {

    private boolean clickEnabled = true;

    public NoScrollingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !clickEnabled || super.onInterceptTouchEvent(event);
    }
}
