package com.synoLio.DriverOperator.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A horizontal list whose pages can't be swiped unless horizontal scrolling is enabled.
 */
public class NoScrollingLayoutManager extends LinearLayoutManager {

    private boolean horizontalScrollEnabled = false;

    public NoScrollingLayoutManager(Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public void setHorizontalScrollEnabled(boolean enabled) {
        horizontalScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontalScrollEnabled && super.canScrollHorizontally();
    }
}
