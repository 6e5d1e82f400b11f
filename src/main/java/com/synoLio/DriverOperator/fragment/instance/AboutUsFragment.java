/*
 * About-us screen. Like the other static screens, it sets the toolbar title and logs analytics
 * once its view exists. Two tappable views are bound through ButterKnife @OnClick. One opens a
 * mail composer for feedback and the other opens the terms and conditions.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.fragment.BaseFragment;
import com.synoLio.DriverOperator.service.AnalyticSingleton;
import com.synoLio.DriverOperator.util.Util;

public class AboutUsFragment extends BaseFragment {
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        // The returned Unbinder is what detaches both click listeners in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarCaption(getString(R.string.aboutUsViewTitle));
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENTER_ABOUT_US_SCREEN, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Wired by AboutUsFragment_ViewBinding. The null check skips the mail composer when the
     * fragment has lost its activity.
     */
    @OnClick(R.id.about_us_feedback_button)
    public void sendFeedbackOnClick() {
        if (getActivity() != null) {
            Util.openMailComposer(getActivity(), getActivity().getString(R.string.aboutUsSendUsFeedbackEmailTitle));
        }
    }

    @OnClick(R.id.about_us_terms_title)
    public void openTermsOnClick() {
        // getContext is passed without a null check, unlike the feedback handler.
        Util.openTermsAndCondition(getContext());
    }
}
