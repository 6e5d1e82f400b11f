package com.synoLio.DriverOperator.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.synoLio.DriverOperator.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the screens of the activity's fragment container. It puts the initial screen up when it is
 * created and listens on the EventBus until freeUpResources; every screen opened later goes on the
 * back stack.
 */
public abstract class AbstractFragmentOrganizer {

    protected FragmentManager fragmentManager;

    public AbstractFragmentOrganizer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, getInitialFragment())
                .commit();
        EventBus.getDefault().register(this);
    }

    protected abstract Fragment getInitialFragment();

    public abstract void onEvent(Object event);

    /**
     * Returns true when it went back a screen, false when the caller has to handle the back press.
     */
    public abstract boolean handleBackNavigation();

    public Fragment getOpenFragment() {
        return fragmentManager.findFragmentById(R.id.fragment_container);
    }

    protected void openFragment(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void freeUpResources() {
        EventBus.getDefault().unregister(this);
    }
}
