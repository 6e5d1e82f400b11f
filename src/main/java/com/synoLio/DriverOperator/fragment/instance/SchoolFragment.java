/*
 * Shows the for-schools screen. It sets the toolbar caption and logs an entry analytic event when
 * the view is created, and opens a mail composer with a preset subject when the email button is
 * tapped. The ButterKnife binding made in onCreateView attaches that click, and onDestroyView
 * releases it.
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

public class SchoolFragment extends BaseFragment {

    /**
     * Returned by bind in onCreateView and needed in onDestroyView to detach the email click
     * listener.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schools, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarCaption(getString(R.string.forSchoolsViewTitle));
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENTER_FOR_SCHOOLS_SCREEN, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.schools_email_us)
    public void emailUsOnClick() {
        // The composer needs an activity context. When the fragment is detached no mail opens, but
        // the click event below is still logged.
        if (getActivity() != null) {
            Util.openMailComposer(getActivity(), getActivity().getString(R.string.forSchoolsEmailSubject));
        }
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICK_ON_FOR_SCHOOL_EMAIL, getActivity());
    }

}
