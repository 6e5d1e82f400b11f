/*
 * Shows the outcome of a finished exam and runs a three-step rating prompt. When the view is
 * created it reads the exam id from the primary argument and fetches the stored ExamResult. It
 * then fills the caption, grade and answer-count texts and clears the stored wrong questions. The
 * prompt keeps its step only in the rating caption's text. Each button handler compares that text
 * with three string resources to decide what the click means. "See more exams" posts a
 * FragmentEvent that FragmentOrganizer turns into a new exams screen.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.fragment.BaseFragment;
import com.synoLio.DriverOperator.fragment.FragmentEvent;
import com.synoLio.DriverOperator.model.ExamResult;
import com.synoLio.DriverOperator.service.AnalyticSingleton;
import com.synoLio.DriverOperator.service.DataStore;
import com.synoLio.DriverOperator.util.Util;

import org.greenrobot.eventbus.EventBus;

public class ExamResultFragment extends BaseFragment {

    @BindView(R.id.result_caption)
    TextView resultCaptionTextView;

    @BindView(R.id.result_answered_questions)
    TextView questionsResultTextView;

    @BindView(R.id.result_grade)
    TextView gradeTextView;

    @BindView(R.id.store_negative_button)
    Button storeNegativeButton;

    @BindView(R.id.store_positive_button)
    Button storePositiveButton;

    @BindView(R.id.rate_store_caption)
    TextView rateStoreCaption;

    @BindView(R.id.result_store_layout_holder)
    ConstraintLayout storeLayoutHolder;

    @BindView(R.id.go_to_store_button)
    Button goToStoreButton;

    Unbinder unbinder;
    /**
     * Stays 0 when the screen is opened without a primary argument.
     */
    int examId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_FINISH, getActivity());

        if (hasPrimaryArgument()) {
            // Integer.parseInt throws NumberFormatException if the argument is not a decimal
            // integer.
            examId = Integer.parseInt(getPrimaryArgument());
        }
        // Without a DataStore instance the whole block is skipped and the layout's default texts
        // remain.
        if (DataStore.getInstance() != null) {
            ExamResult result = DataStore.getInstance().examResult(examId);
            // The wrong-questions review gets a fixed encouraging caption and grade, with no
            // score.
            if (examId == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                resultCaptionTextView.setText(getString(R.string.well_done));
                gradeTextView.setText(R.string.grade_keep_on_the_hard_work);
            } else {
                // Widening to double avoids integer division. For example, 18 correct of 24 gives
                // 0.75, then 75.0, then 75. The cast truncates, so 17 of 24 gives 70.83 and then
                // 70.
                double scoreD = result.getCorrectAnswer();
                scoreD = scoreD / result.getTotalQuestions();
                scoreD = scoreD * 100.0;
                int score = (int) scoreD;
                // 75 counts as a good result. Only scores strictly below 75 get the bad caption.
                String caption = score < 75 ? getString(R.string.questionLastScreenTextTitleBad) : getString(R.string.questionLastScreenTextTitleGood);
                resultCaptionTextView.setText(caption);

                String gradeCaption = getString(R.string.questionLastScreenTextGrade) + " " + score;
                gradeTextView.setText(gradeCaption);
            }

            // Runs for both branches, so result is read here for the wrong-questions exam as well.
            String resultString = getString(R.string.questionLastScreenText) + " " + result.getCorrectAnswer() + " " + getString(R.string.questionLastScreenText1) + " " + result.getTotalQuestions() + " !";
            questionsResultTextView.setText(resultString);
            // Sets the prompt to its first step. Both button handlers recognise the steps by this
            // exact text.
            rateStoreCaption.setText(getString(R.string.enjoying_comsetology_app_question));
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_SAW_ENJOYING_COSMETOLOGY_EXAM_CENTER, getActivity());
            // Runs after the results are displayed, each time this view is created.
            DataStore.getInstance().removeWrongQuestions();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.result_see_more_exams)
    public void seeMoreExamsOnClick() {
        // No id is given, so the new ExamsFragment receives a null primary argument.
        FragmentEvent event = new FragmentEvent(FragmentEvent.Type.EXAMS);
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.store_negative_button)
    public void storeNegativeButtonOnClick() {
        // The prompt step is read back from the caption and compared case-insensitively against
        // the localized strings. Changing one of these resources changes which step matches.
        String current = rateStoreCaption.getText().toString();
        // Step one, "not really": moves to the feedback question and relabels both buttons.
        if (current.equalsIgnoreCase(getString(R.string.enjoying_comsetology_app_question))) { // First screen 'Ask for feedback'
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENJOYING_COSMETOLOGY_EXAM_CENTER_NOT_REALLY, getActivity());
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_SAW_WOULD_YOU_MIND_GIVING_US_FEEDBACK, getActivity());
            rateStoreCaption.setText(getString(R.string.rate_app_give_feedback_question));
            storePositiveButton.setText(getString(R.string.questionLastScreenReviewRateButton));
            storeNegativeButton.setText(getString(R.string.questionLastScreenReviewDontRateButton));
        } else if (current.equalsIgnoreCase(getString(R.string.rate_app_give_feedback_question))) { // Second screen 'Hide rating box'
            storeLayoutHolder.setVisibility(View.GONE);
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_WOULD_YOU_MIND_GIVING_US_FEEDBACK_NO_THANKS, getActivity());
        } else if (current.equalsIgnoreCase(getString(R.string.rate_app_on_store_question))) { // Third screen 'Hide rating box'
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_HOW_ABOUT_A_RATING_IN_STORE_NO_THANKS, getActivity());
            storeLayoutHolder.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.store_positive_button)
    public void storePositiveButtonOnClick() {
        String current = rateStoreCaption.getText().toString();
        // Step one, "yes": moves to the store-rating question instead of the feedback one.
        if (current.equalsIgnoreCase(getString(R.string.enjoying_comsetology_app_question))) {// First screen 'Show second screen'
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENJOYING_COSMETOLOGY_EXAM_CENTER_YES, getActivity());
            rateStoreCaption.setText(R.string.rate_app_on_store_question);
            storePositiveButton.setText(getString(R.string.questionLastScreenReviewRateButton));
            storeNegativeButton.setText(getString(R.string.questionLastScreenReviewDontRateButton));
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_SAW_HOW_ABOUT_A_RATING_IN_STORE, getActivity());
        } else if (current.equalsIgnoreCase(getString(R.string.rate_app_give_feedback_question))) { // Second screen 'Open mail compoer'
            storeLayoutHolder.setVisibility(View.GONE);
            if (getActivity() != null) {
                Util.openMailComposer(getActivity(), getActivity().getString(R.string.aboutUsSendUsFeedbackEmailTitle));
            }
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_WOULD_YOU_MIND_GIVING_US_FEEDBACK_OK_SURE, getActivity());
        } else if (current.equalsIgnoreCase(getString(R.string.rate_app_on_store_question))) { // Third screen 'show store button'
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_HOW_ABOUT_A_RATING_IN_STORE_OK_SURE, getActivity());
            String caption = getString(R.string.rate_app_thank_you_caption);
            caption = caption.replace("22113344", Constants.SPARKLING_HEART); // 22113344 is a placeholder for the emoji
            rateStoreCaption.setText(caption);
            storeNegativeButton.setVisibility(View.GONE);
            storePositiveButton.setVisibility(View.GONE);
            goToStoreButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.go_to_store_button)
    public void goToStoreOnClick() {
        // Both the store launch and its analytics event are skipped when the fragment is detached.
        if (getActivity() != null) {
            Util.openAppInPlayStore(getActivity());
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_TAKE_ME_TO_APP_STORE, getActivity());
        }
    }
}
