/*
 * Shows the introduction screen for questions answered wrongly, setting its text and toolbar
 * caption and logging an analytic event on creation. A back button hands control to the activity's
 * back handling. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.fragment.BaseFragment;
import com.synoLio.DriverOperator.service.AnalyticSingleton;

public class WrongQuestionsFragment extends BaseFragment {

    @BindView(R.id.wrong_questions_text_view)
    TextView wrongQuestionTextView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wrong_quesitons, container, false);

        unbinder = ButterKnife.bind(this, view);
        // The text is set here, right after bind, because the field is null until then.
        // String.replace swaps every occurrence of the marker in the resource string for
        // Constants.NERD_FACE, and leaves the text unchanged if the marker is absent.
        String wrongQuestionsText = getString(R.string.questionsIGotWrongText).replace("22113300", Constants.NERD_FACE);

        wrongQuestionTextView.setText(wrongQuestionsText);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarCaption(getString(R.string.questionsIGotWrongTitle));

        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_OPENED_DYNAMIC_TEST_INTRODUCTION, getActivity());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.back_button)
    public void backOnClick() {
        if (getActivity() != null) {
            // Delegates to the activity's back handling; nothing happens when the fragment is
            // detached.
            getActivity().onBackPressed();
        }
    }
}
