/*
 * Static screen about the author. It inflates its layout and binds views with ButterKnife. Once
 * the view exists it sets the toolbar title and logs an analytics event. It releases the bindings
 * when the view is destroyed.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.fragment.BaseFragment;
import com.synoLio.DriverOperator.service.AnalyticSingleton;

public class AboutAuthorFragment extends BaseFragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_author, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarCaption(getString(R.string.aboutTheAuthorViewTitle));
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENTER_ABOUT_AUTHOR_SCREEN, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView drops references to the destroyed view hierarchy.
        unbinder.unbind();
    }
}
