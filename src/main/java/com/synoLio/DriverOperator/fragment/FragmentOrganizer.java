/*
 * Routes navigation requests sent over EventBus. For each FragmentEvent it builds the matching
 * screen, puts the event id in the arguments, attaches any data, and passes it to the inherited
 * openFragment. ExamsFragment is the starting screen. Back presses pop the fragment back stack
 * unless the exams screen is showing.
 */
package com.synoLio.DriverOperator.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.synoLio.DriverOperator.fragment.instance.AboutAuthorFragment;
import com.synoLio.DriverOperator.fragment.instance.AboutUsFragment;
import com.synoLio.DriverOperator.fragment.instance.ExamResultFragment;
import com.synoLio.DriverOperator.fragment.instance.ExamsFragment;
import com.synoLio.DriverOperator.fragment.instance.QuestionFragment;
import com.synoLio.DriverOperator.fragment.instance.QuestionOfDay;
import com.synoLio.DriverOperator.fragment.instance.SchoolFragment;
import com.synoLio.DriverOperator.fragment.instance.WrongQuestionsFragment;

import org.greenrobot.eventbus.Subscribe;

public class FragmentOrganizer extends AbstractFragmentOrganizer {

    public FragmentOrganizer(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    protected Fragment getInitialFragment() {
        return new ExamsFragment();
    }

    @Override
    @Subscribe
    public void onEvent(Object event) {
        // The subscriber accepts any Object, so events of other types are ignored here.
        if (event instanceof FragmentEvent) {
            FragmentEvent fEvent = (FragmentEvent) event;
            BaseFragment fragment = null;
            Bundle args = new Bundle();
            // The id is stored even when null. hasPrimaryArgument then reports false in the opened
            // screen.
            args.putString(BaseFragment.PRIMARY_ARG_TAG, fEvent.getId());
            // Each event builds a new instance, so reopening a screen never reuses an earlier
            // instance's state.
            switch (fEvent.getType()) {
                case EXAMS:
                    fragment = new ExamsFragment();
                    break;
                case ABOUT_US:
                    fragment = new AboutUsFragment();
                    break;
                case ABOUT_AUTHOR:
                    fragment = new AboutAuthorFragment();
                    break;
                case QUESTION:
                    fragment = new QuestionFragment();
                    break;
                case SCHOOLS:
                    fragment = new SchoolFragment();
                    break;
                case EXAM_RESULT:
                    fragment = new ExamResultFragment();
                    break;
                case WRONG_QUESTIONS:
                    fragment = new WrongQuestionsFragment();
                    break;
                case QUESTION_OF_DAY:
                    fragment = new QuestionOfDay();
                    break;
            }
            // Data is only set when present, so the field keeps its null default otherwise.
            if (fEvent.getData() != null) {
                fragment.setData(fEvent.getData());
            }
            openFragment(fragment, args);
        }
    }

    @Override
    public boolean handleBackNavigation() {
        boolean handled = false;
        Fragment openFragment = getOpenFragment();
        if (openFragment != null) {
            // The initial exams screen leaves back navigation to the caller
            if (!(openFragment instanceof ExamsFragment)) {
                // FragmentManager.popBackStack is asynchronous, so the previous screen reappears
                // after this method returns.
                fragmentManager.popBackStack();
                handled = true;
            }
        }
        return handled;
    }
}
