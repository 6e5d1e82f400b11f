/*
 * Shows one daily question: the id comes from QuestionOfTheDayManager, the question is loaded from
 * DataStore, and its chapter, text and four answers fill the bound views in onViewCreated. Tapping
 * an answer colors it green or red by that answer's correct flag and logs analytics events. The
 * explanation button opens a dialog, and the more exams link posts a FragmentEvent on the
 * EventBus. When DataStore or the question is missing, the activity is finished and SplashActivity
 * is started instead; views are bound in onCreateView and unbound in onDestroyView, so the view
 * fields are usable only between those calls.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.QuestionOfTheDayManager;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.activity.SplashActivity;
import com.synoLio.DriverOperator.fragment.BaseFragment;
import com.synoLio.DriverOperator.fragment.FragmentEvent;
import com.synoLio.DriverOperator.model.databaseModel.Question;
import com.synoLio.DriverOperator.service.AnalyticSingleton;
import com.synoLio.DriverOperator.service.DataStore;
import com.synoLio.DriverOperator.util.Util;

import org.greenrobot.eventbus.EventBus;

public class QuestionOfDay extends BaseFragment {

    @BindView(R.id.question_text_view)
    TextView questionTextView;

    @BindView(R.id.question_chapter_text_view)
    TextView questionChapterTextView;

    @BindView(R.id.answer_first_text_view)
    TextView answerFirstTextView;

    @BindView(R.id.answer_second_text_view)
    TextView answerSecondTextView;

    @BindView(R.id.answer_third_text_view)
    TextView answerThirdTextView;

    @BindView(R.id.answer_fourth_text_view)
    TextView answerFourthTextView;

    @BindView(R.id.imageZoom)
    ImageView imageZoom;

    /**
     * Set by onCreateView and used by onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;

    /**
     * Loaded in onViewCreated. The explanation button and the answer listener both read it, so
     * they rely on onViewCreated having found a question.
     */
    Question question;

    /**
     * Resolved colors for the answer highlight. If no activity is attached during onViewCreated,
     * they keep the int default of 0.
     */
    int correctColor;
    int wrongColor;


    @OnClick(R.id.more_exams)
    public void moreExamsOnClick() {
        // Navigation to the exams list goes through an event rather than a direct fragment call;
        // whatever subscribes to FragmentEvent performs the switch.
        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.EXAMS));
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_MORE_EXAMS_FROM_QUESTIONS_OF_THE_DAY_SCREEN, getActivity());

    }

    @OnClick(R.id.explanation_button)
    public void explanationOnClick() {
        StringBuffer sBuffer = new StringBuffer();

        // Splitting on carriage returns and trimming each piece normalizes line breaks. For
        // "A\r\nB" the pieces are "A" and "\nB", trim turns them into "A" and "B", and the result
        // is "A\nB\n", with a trailing newline always appended.
        String[] lines = question.getExplanation().split("\r");
        for (int i = 0; i < lines.length; i++) {
            // each trimmed line ends with a new line
            sBuffer.append(lines[i].trim() + "\n");
        }

        String explanation = sBuffer.toString();
        Util.showExplanationDialog(getActivity(), explanation);

        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_QUESTIONS_OF_THE_DAY_EXPLANATION, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_of_day, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the data lookup, so the toolbar is set even when the screen then falls back
        // to the splash activity.
        setToolbarQuestionOfDay(getString(R.string.questionOfTheDayPopUpTitle));
        removeToolbarNotificationCount();

        if (getActivity() != null) {
            correctColor = ContextCompat.getColor(getActivity(), R.color.colorGreen);
            wrongColor = ContextCompat.getColor(getActivity(), R.color.colorRed);
        }

        // The manager supplies the id, and a null result from getQuestionById sends the user to
        // SplashActivity below.
        int id = QuestionOfTheDayManager.getInstance().getQuestionOfTheDayId();

        if (DataStore.getInstance() != null) {

            question = DataStore.getInstance().getQuestionById(id);
            if (question != null) {
                questionChapterTextView.setText(getString(R.string.questionOfTheDayChapter) + " " + question.getSubject());

                questionTextView.setText(question.getQuestion());
                StringBuffer sBuffer = new StringBuffer();
                // The text set just above is replaced with a normalized version built here, using
                // the same carriage-return split and trim as explanationOnClick.
                String[] lines = question.getQuestion().split("\r");

                for (int i = 0; i < lines.length; i++) {
                    // each trimmed line ends with a new line
                    sBuffer.append(lines[i].trim() + "\n");
                }

                String questionText = sBuffer.toString();

                questionTextView.setText(questionText);

                // Length is measured after normalization, so the added newline characters count
                // toward Util.questionLong. At or above that threshold the zoom icon is shown;
                // below it the icon is removed from the layout.
                if (questionTextView.getText().length() >= Util.questionLong) {
                    imageZoom.setVisibility(View.VISIBLE);
                } else {
                    imageZoom.setVisibility(View.GONE);
                }

                // The zoom dialog reads the text view when clicked, so it shows whatever text the
                // view holds at that moment.
                imageZoom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.showQuestionDialog(getActivity(), questionTextView.getText().toString());

                    }
                });

                // Indices 0 to 3 require the question to have at least four answers; a shorter
                // list throws IndexOutOfBoundsException here.
                answerFirstTextView.setText(question.getAnswers().get(0).getAnswer());
                answerSecondTextView.setText(question.getAnswers().get(1).getAnswer());
                answerThirdTextView.setText(question.getAnswers().get(2).getAnswer());
                answerFourthTextView.setText(question.getAnswers().get(3).getAnswer());

                // All four answers share one listener, which tells them apart by view id.
                answerFirstTextView.setOnClickListener(listener);
                answerSecondTextView.setOnClickListener(listener);
                answerThirdTextView.setOnClickListener(listener);
                answerFourthTextView.setOnClickListener(listener);
            } else {
                // Without a question the screen cannot be filled, so the activity is replaced by
                // SplashActivity.
                getActivity().finish();
                startActivity(new Intent(getActivity(), SplashActivity.class));
            }
        } else {
            getActivity().finish();
            startActivity(new Intent(getActivity(), SplashActivity.class));
        }
    }

    /**
     * Created along with the fragment, before onViewCreated assigns it. It reads the answer fields
     * and question when a click arrives, not when it is built.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            TextView textView = null;
            boolean isCorrect = false;

            // Maps the clicked view to its answer index. An id outside the four leaves textView
            // null and isCorrect false.
            switch (view.getId()) {
                case R.id.answer_first_text_view:
                    textView = answerFirstTextView;
                    isCorrect = question.getAnswers().get(0).isCorrectAnswer();
                    break;
                case R.id.answer_second_text_view:
                    textView = answerSecondTextView;
                    isCorrect = question.getAnswers().get(1).isCorrectAnswer();
                    break;
                case R.id.answer_third_text_view:
                    textView = answerThirdTextView;
                    isCorrect = question.getAnswers().get(2).isCorrectAnswer();
                    break;
                case R.id.answer_fourth_text_view:
                    textView = answerFourthTextView;
                    isCorrect = question.getAnswers().get(3).isCorrectAnswer();
                    break;
            }


            // The generic answer event is logged on every tap, followed by exactly one of the
            // right or wrong events.
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_A_QUESTION_OF_THE_DAY_ANSWER, getActivity());

            if (isCorrect) {
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_THE_RIGHT_QUESTION_OF_THE_DAY_ASNWER, getActivity());

            } else {
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_THE_WRONG_QUESTION_OF_THE_DAY_ASNWER, getActivity());
            }

            // Nothing disables the other answers, so tapping several colors each one independently
            // and marks it selected.
            if (textView != null) {
                textView.setBackgroundColor(isCorrect ? correctColor : wrongColor);
                textView.setSelected(true);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the two listeners installed by the binding.
        unbinder.unbind();
    }
}
