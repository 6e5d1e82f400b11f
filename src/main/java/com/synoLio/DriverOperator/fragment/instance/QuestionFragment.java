/*
 * Presents the questions of one exam one page at a time in a snapping horizontal list, with
 * previous, next, done and explanation controls. onViewCreated reads the exam id from the primary
 * argument, logs analytics according to the exam's kind, and initRecyclerView loads the questions
 * from DataStore and restores the last saved page. The layout manager's horizontal-scroll flag
 * stays false except inside bottomBarNavigation. The scroll listener turns it back off and
 * re-enables the controls once scrolling goes idle. Pressing Done marks the exam complete and
 * posts an EXAM_RESULT event. onDestroy removes wrong questions from DataStore unless Done was
 * pressed.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.activity.MainActivity;
import com.synoLio.DriverOperator.activity.SplashActivity;
import com.synoLio.DriverOperator.adapter.QuestionAdapter;
import com.synoLio.DriverOperator.fragment.BaseFragment;
import com.synoLio.DriverOperator.fragment.FragmentEvent;
import com.synoLio.DriverOperator.model.databaseModel.Exam;
import com.synoLio.DriverOperator.model.databaseModel.Question;
import com.synoLio.DriverOperator.service.AnalyticSingleton;
import com.synoLio.DriverOperator.service.DataStore;
import com.synoLio.DriverOperator.service.event.ExplanationDialogEvent;
import com.synoLio.DriverOperator.util.NoScrollingLayoutManager;
import com.synoLio.DriverOperator.util.NoScrollingRecyclerView;
import com.synoLio.DriverOperator.util.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuestionFragment extends BaseFragment {

    @BindView(R.id.question_recycler_view)
    NoScrollingRecyclerView questionRecyclerView;

    @BindView(R.id.question_previous_text_view)
    TextView questionPreviousTextView;

    @BindView(R.id.question_next_text_view)
    TextView questionNextTextView;

    @BindView(R.id.question_explanation_button)
    ImageButton questionExplanationButton;

    @BindView(R.id.question_done_text_view)
    TextView questionDoneTextView;

    @BindView(R.id.explanation_dialog_bubble_holder)
    ConstraintLayout explanationBubbleHolder;

    QuestionAdapter adapter;
    NoScrollingLayoutManager layoutManager;
    /**
     * Stays 0 when no primary argument is given.
     */
    int examId;
    private int totalQuestions;
    /**
     * Set by doneExamOnClick; onDestroy removes wrong questions only while this is still false.
     */
    boolean wrongQuestionsReadyForRemoval = false;

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (hasPrimaryArgument()) {
            // The argument must be a decimal integer string, because parseInt throws for anything
            // else, and this call sits outside the try below.
            examId = Integer.parseInt(getPrimaryArgument());
            if(examId == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID){
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_DYNAMIC_TEST, getActivity());
            }
            else{
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_OPENED, getActivity());
            }
        }

        // Any failure during the exam lookup or list setup is logged and handled by restarting
        // from SplashActivity.
        if (DataStore.getInstance() != null) {
            try {
                Exam exam = DataStore.getInstance().getExam(examId);
                if(exam != null && !exam.getDynamicTest() && !exam.getCostMoney())
                    AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_OPENED_FREE_TEST, getActivity());
                if(exam != null && exam.getPurchased())
                    AnalyticSingleton.getInstance().logEvent(Constants.EVENT_OPENED_PAID_EXAM, getActivity());

                if (exam == null) {
                    getActivity().finish();
                    startActivity(new Intent(getActivity(), SplashActivity.class));
                }

                ((MainActivity) getContext()).showNotificationOnBurgerIcon(false);

                initRecyclerView();

            } catch (Exception e) {
                Log.e("Tag", String.valueOf(e.getMessage()));
                getActivity().finish();
                startActivity(new Intent(getActivity(), SplashActivity.class));
            }
        } else {
            getActivity().finish();
            startActivity(new Intent(getActivity(), SplashActivity.class));
        }
    }

    @OnClick(R.id.question_previous_text_view)
    public void previousOnClick() {
        bottomBarNavigation(true);
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_PREVIOUS, getActivity());
    }

    @OnClick(R.id.question_next_text_view)
    public void nextOnClick() {
        bottomBarNavigation(false);
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_NEXT, getActivity());
    }

    /**
     * Steps one page from the first completely visible item, limited to the range 0 to
     * totalQuestions-1. With 10 questions, "next" at position 9 stays at 9. If no item is fully
     * visible (-1), "previous" keeps -1 and the range check skips the scroll, while "next" moves
     * to 0.
     */
    void bottomBarNavigation(boolean left) {
        explanationBubbleHolder.setVisibility(View.GONE);

        // Opens the scroll flag so the programmatic scroll can move. The listener in
        // initRecyclerView closes it again when the list settles.
        layoutManager.setHorizontalScrollEnabled(true);

        int position = layoutManager.findFirstCompletelyVisibleItemPosition();

        if (left) {
            if (position > 0) {
                --position;
            }
        } else {
            if (position < totalQuestions - 1) {
                ++position;
            }
        }

        if (position >= 0 && position <= totalQuestions) {
            layoutManager.scrollToPositionWithOffset(position, 0);
            updateProgress(position);
            updateBottomBar(position, totalQuestions);
        }
    }

    private void updateProgress(int position){
        // Converts the 0-based position to a 1-based label, so position 0 of 10 shows "1/10".
        updateToolbarProgres((position + 1) + "/" + totalQuestions);
    }

    @OnClick(R.id.question_explanation_button)
    public void explanationOnClick() {
        explanationBubbleHolder.setVisibility(View.GONE);


        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Explains the page that is fully on screen, using the same position rule as navigation.
        Question question = adapter.getQuestion(position);

        StringBuffer explanation = new StringBuffer();

        // Splits on carriage returns, trims each piece and ends it with a newline. For example,
        // "A\r\nB" splits into "A" and "\nB", which becomes "A\nB\n".
        String[] lines = question.getExplanation().split("\r");

        for (int i = 0; i < lines.length; ++i) {
            explanation.append(lines[i].trim() + "\n");
        }

        String explanationText = explanation.toString();

        Util.showExplanationDialog(getActivity(), explanationText);

        // Records that the explanation has been opened at least once.
        Prefs.putBoolean(Constants.EXPLANATION_DIALOG_KEY, true);
    }

    @OnClick(R.id.question_done_text_view)
    public void doneExamOnClick() {
        // The exam's kind decides which finish event is logged. A free exam is one that neither
        // costs money nor is a dynamic test.
        Exam exam = DataStore.getInstance().getExam(examId);
        if(exam.getPurchased())
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_FINISHED_PAID_EXAM, getActivity());
        if(!exam.getCostMoney() && !exam.getDynamicTest())
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_FINISHED_FREE_EXAM, getActivity());
        if(exam.getDynamicTest())
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_FINISHED_DYNAMIC_EXAM, getActivity());
        wrongQuestionsReadyForRemoval = true;
        // The key joins the prefix with the id, so exam 5 is stored under "Complete5".
        Prefs.putBoolean("Complete" + examId, true);
        FragmentEvent fragmentEvent = new FragmentEvent(FragmentEvent.Type.EXAM_RESULT);
        fragmentEvent.setId(String.valueOf(examId));
        EventBus.getDefault().post(fragmentEvent);
    }

    @OnClick(R.id.explanation_dialog_close_button)
    public void closeBubble() {
        explanationBubbleHolder.setVisibility(View.GONE);
    }

    void initRecyclerView() {

        layoutManager = new NoScrollingLayoutManager(getActivity());
        layoutManager.setHorizontalScrollEnabled(false);
        questionRecyclerView.setLayoutManager(layoutManager);

        // Makes each scroll settle on exactly one question page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(questionRecyclerView);


        if (DataStore.getInstance() != null) {

            List<Question> questions =
                    DataStore.getInstance().getQuestionsForExams(examId);

            // Used by navigation and the progress label to bound positions.
            totalQuestions = questions.size();

            String examName =
                    DataStore.getInstance().getExamName(examId);

            if (questions != null && questions.size() > 0) {

                int position;

                adapter = new QuestionAdapter(getActivity(), questions, examId);

                // The dynamic test (-2) stores a question id rather than a position
                if (examId == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                    // The key is the exam id followed by the constant. The stored question id is
                    // mapped to its current position, because the dynamic test's question list can
                    // change between visits.
                    position = Prefs.getInt(examId + DataStore.LAST_SELECTED_QUESTION_FROM_QIGW, 0);
                    position = adapter.getPositonByQuestionId(position);
                } else {
                    // Regular exams store the page index directly; 0 means the first page.
                    position = Prefs.getInt(examId + DataStore.LAST_SELECTED_QUESTION, 0);
                }

                questionRecyclerView.setAdapter(adapter);

                String toolbarTitle = (position + 1) + "/" + questions.size();

                // Appends " Exam" to a regular exam's name unless it already contains "Exam". The
                // check is case-sensitive, so a name containing only "exam" still gets the suffix.
                if (examId != Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID && examName.contains("Exam") == false)
                    setToolbarForExam(true, examName + " Exam", toolbarTitle);
                else
                    setToolbarForExam(true, examName, toolbarTitle);

                updateBottomBar(position, questions.size());

                // A stored position outside the current list leaves the list at its start.
                if (position >= 0 && position < questions.size()) {
                    questionRecyclerView.scrollToPosition(position);
                }
            }
        }

        questionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Controls stay disabled during any movement, so a second navigation cannot start
                // mid-scroll. At idle the scroll flag closes and the controls work again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager.setHorizontalScrollEnabled(false);
                    enableBottomBar(true);
                } else {
                    enableBottomBar(false);
                }
            }
        });
    }

    /**
     * With 5 questions, position 0 hides "previous", and position 4 swaps "next" for "done". A
     * single-question exam shows "done" at once.
     */
    void updateBottomBar(int position, int size) {

        int totalSize = size - 1;

        questionPreviousTextView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        questionNextTextView.setVisibility(position == (totalSize) || size == 1 ? View.GONE : View.VISIBLE);
        questionDoneTextView.setVisibility(position == (totalSize) || size == 1 ? View.VISIBLE : View.GONE);
    }

    void enableBottomBar(boolean enable) {
        questionPreviousTextView.setEnabled(enable);
        questionNextTextView.setEnabled(enable);
        questionRecyclerView.setClickEnabled(enable);
        questionExplanationButton.setEnabled(enable);
        questionDoneTextView.setEnabled(enable);
    }

    @OnClick(R.id.explanation_dialog_bubble_button)
    public void explanationBubbleOnclick(){

        explanationOnClick();
    }

    /**
     * The bubble stays visible until the user navigates, opens the explanation or closes it.
     */
    @Subscribe
    public void onExplanationDialog(ExplanationDialogEvent explanationDialogEvent) {
        explanationBubbleHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wrongQuestionsReadyForRemoval == false)
            DataStore.getInstance().removeWrongQuestions();
    }
}
