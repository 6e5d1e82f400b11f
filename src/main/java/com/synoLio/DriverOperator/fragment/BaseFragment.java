/*
 * Base class for the app's screens. Each fragment is registered with the default EventBus from
 * onStart to onStop, so its subscriber methods get events only while it is started. It carries an
 * untyped data payload that the code opening it may set. It reads a string primary argument from
 * its arguments bundle. The toolbar helpers pass calls on to the hosting MainActivity and do
 * nothing when the fragment is not attached.
 */
package com.synoLio.DriverOperator.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.synoLio.DriverOperator.activity.MainActivity;
import com.synoLio.DriverOperator.service.event.BusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";

    /**
     * Bundle key for the primary argument. FragmentOrganizer stores the opening event's id under
     * it.
     */
    public static final String PRIMARY_ARG_TAG = "PRIMARY_ARG_TAG";

    /**
     * Optional payload handed over when the screen is opened. It stays null unless the opening
     * event carried data.
     */
    Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Greenrobot EventBus refuses to register a class with no @Subscribe method. The onEvent
        // below guarantees every subclass has at least one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the register call in onStart, so a stopped fragment receives no events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Subscribe
    public void onEvent(BusEvent event) {
        Log.d(TAG, "Base Fragment - onEvent triggered with id : " + event.getId());
    }

    /**
     * Convinience functions
     *
     * This uses strings as primary arguments for the Fragments,
     * descendants can overrid the functions and use different types
     */
    protected boolean hasPrimaryArgument() {
        // Needs an arguments bundle to have been set, as FragmentOrganizer does for every fragment
        // it opens. Returns true only when a non-null string is stored under the key.
        return (getArguments().getString(PRIMARY_ARG_TAG)) != null;
    }

    protected String getPrimaryArgument() {
        // Returns null when no value is stored, so callers check hasPrimaryArgument first.
        return getArguments().getString(PRIMARY_ARG_TAG);
    }

    public void setToolbarCaption(String text) {
        // getActivity is null once the fragment is detached, so the update is skipped then. The
        // cast requires the host to be MainActivity.
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setToolbarCaption(text);
        }
    }

    public void setToolbarForExam(boolean inExam, String caption, String progressNumber) {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setToolbarForExam(inExam, caption, progressNumber);
        }
    }

    public void setToolbarForExam(boolean inExam, String caption) {
        // An empty progress string is passed when the caller gives none.
        setToolbarForExam(inExam, caption, "");
    }

    public void updateToolbarProgres(String questionProgress) {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.updateToolbarProgress(questionProgress);
        }
    }

    public void setToolbarNotificationCount(int notificationCount) {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setToolbarNotificationCount(notificationCount);
        }
    }

    public void removeToolbarNotificationCount() {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.removeToolbarNotificationCount();
        }
    }

    public void setToolbarQuestionOfDay(String questionOfDay) {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setToolbarQuestionOfDay(questionOfDay);
        }
    }
}
