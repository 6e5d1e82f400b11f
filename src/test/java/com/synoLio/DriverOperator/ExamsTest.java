/*
 * Exercises the exams list and the question pager: row labels for price, progress and the Reset
 * button, answering and its colours, explanation dialogs, the results screen with its grade
 * caption and store-rating box, and the "Questions I Got Wrong" exam kept in row 0. The free exam
 * sits in row 1 and has five questions, and finishFreeExam walks them in order and taps Done.
 * Tests lean on state built earlier in the same test: a wrong first answer to a free question
 * grows row 0's question count, and leaving an exam midway changes its row label.
 */
package com.synoLio.DriverOperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.synoLio.DriverOperator.fragment.instance.WrongQuestionsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ExamsTest extends AppTest {

    /**
     * Row 0 holds the wrong-questions exam, which puts the free exam at index 1.
     */
    private static final int FREE_EXAM_ROW = 1;

    @Test
    public void rowsShowTheirPriceAndProgress() {
        launch();
        assertEquals("Free", text(row(examsList(), FREE_EXAM_ROW), R.id.row_exams_price));
        // Rows 2 and 7 are paid exams with different prices; row 1 shows "Free" instead of a
        // price.
        assertEquals("$2.99", text(row(examsList(), 2), R.id.row_exams_price));
        assertEquals("$1.99", text(row(examsList(), 7), R.id.row_exams_price));

        openRow(FREE_EXAM_ROW);
        // One answer and leaving is enough for the row to read "In progress" and to show its Reset
        // button.
        answer(R.id.answer_first_text_view);
        click(R.id.toolbar_back);

        View row = row(examsList(), FREE_EXAM_ROW);
        assertEquals("General Free Exam In progress", text(row, R.id.row_exams_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.row_exams_reset).getVisibility());
    }

    @Test
    public void takingAnExamColoursAnswersAndMovesBetweenQuestions() {
        launch();
        openRow(FREE_EXAM_ROW);
        assertEquals("General Free Exam", text(R.id.toolbar_caption));
        assertEquals("1/5", text(R.id.toolbar_question_progress));
        assertEquals(View.VISIBLE, view(R.id.toolbar_back).getVisibility());
        assertEquals(View.GONE, page().findViewById(R.id.imageZoom).getVisibility());

        // Question 1's first answer is right and its second is wrong; tapping the second after the
        // first still colours it, even though scoring (see the finishing test) counts only the
        // first tap.
        assertEquals(color(R.color.colorGreen), background(answer(R.id.answer_first_text_view)));
        assertEquals(color(R.color.colorRed), background(answer(R.id.answer_second_text_view)));

        click(R.id.question_next_text_view);
        assertEquals("2/5", text(R.id.toolbar_question_progress));
        // Question 2's text is 200 or more characters, and the zoom control that was gone on
        // question 1 opens a dialog with the whole question.
        String question = text(page(), R.id.question_text_view);
        assertTrue(question.length() >= 200);
        page().findViewById(R.id.imageZoom).performClick();
        idle();
        assertEquals(question, dialogMessage());

        answer(R.id.answer_first_text_view);
        assertEquals(View.VISIBLE, view(R.id.explanation_dialog_bubble_holder).getVisibility());
        click(R.id.explanation_dialog_bubble_holder);
        // 15.5 x 1.5^2 x 2 = 15.5 x 2.25 x 2 = 69.75, rounded to 70 psi, and 70 + 100 = 170 psi,
        // so the expected text carries that arithmetic.
        assertEquals("Friction loss is 15.5 x 1.5^2 x 2, or about 70 psi.\n"
                + "Adding the 100 psi fog nozzle pressure gives a pump discharge pressure of about 170 psi.\n", dialogMessage());

        click(R.id.question_next_text_view);
        answer(R.id.answer_first_text_view);
        // Question 3 shows no explanation bubble after an answer, so its explanation is reached
        // through the button instead.
        assertEquals(View.GONE, view(R.id.explanation_dialog_bubble_holder).getVisibility());
        click(R.id.question_explanation_button);
        assertTrue(dialogMessage().startsWith("In pressure (series) mode"));

        click(R.id.question_previous_text_view);
        assertEquals("2/5", text(R.id.toolbar_question_progress));

        click(R.id.toolbar_back);
        assertEquals("Exams", text(R.id.toolbar_caption));
        // Reopening lands on 3/5 rather than the 2/5 last on screen, so the saved position is not
        // simply the page shown when leaving.
        openRow(FREE_EXAM_ROW);
        assertEquals("3/5", text(R.id.toolbar_question_progress));
    }

    /**
     * Answers the free exam's five questions with the given answer views and taps Done.
     */
    private void finishFreeExam(int... answers) {
        openRow(FREE_EXAM_ROW);
        // The loop visits all five questions, but answers only as many as were passed in, so an
        // empty call finishes the exam with nothing answered.
        for (int i = 0; i < 5; i++) {
            if (i < answers.length) answer(answers[i]);
            // Next is tapped only after questions 1 to 4, because on question 5 Next is gone and
            // Done takes its place.
            if (i < 4) click(R.id.question_next_text_view);
        }
        assertEquals(View.GONE, view(R.id.question_next_text_view).getVisibility());
        click(R.id.question_done_text_view);
    }

    @Test
    public void finishingShowsTheFirstAnswersScoreAndCompletesTheExam() {
        launch();
        openRow(FREE_EXAM_ROW);
        answer(R.id.answer_second_text_view);
        // only the first answer to a question counts
        answer(R.id.answer_first_text_view);
        // These answer questions 2 to 5; together with the wrong first tap on question 1 they give
        // 3 right out of 5, and 3/5 is a grade of 60.
        for (int answer : new int[]{R.id.answer_second_text_view, R.id.answer_third_text_view,
                R.id.answer_first_text_view, R.id.answer_second_text_view}) {
            click(R.id.question_next_text_view);
            answer(answer);
        }
        click(R.id.question_done_text_view);

        assertEquals("Keep practising!", text(R.id.result_caption));
        assertEquals("You answered 3 correctly out of 5 !", text(R.id.result_answered_questions));
        assertEquals("Your grade: 60", text(R.id.result_grade));

        // Back from the results returns to the list, where the finished exam is now labelled
        // Completed.
        activity.onBackPressed();
        idle();
        assertEquals("General Free Exam Completed", text(row(examsList(), FREE_EXAM_ROW), R.id.row_exams_name));
    }

    @Test
    public void aGradeFrom75GetsTheGoodCaption() {
        launch();
        // This set gives a grade of 80, which earns "Great job!" where the 60 above earned "Keep
        // practising!".
        finishFreeExam(R.id.answer_first_text_view, R.id.answer_second_text_view, R.id.answer_third_text_view,
                R.id.answer_fourth_text_view, R.id.answer_first_text_view);
        assertEquals("Great job!", text(R.id.result_caption));
        assertEquals("Your grade: 80", text(R.id.result_grade));
    }

    @Test
    public void ratingInTheStoreOpensTheStoreElseItsWebPage() {
        launch();
        finishFreeExam();
        assertEquals("Enjoying the app?", text(R.id.rate_store_caption));
        // Two positive answers walk the rating box from its first question to the store prompt and
        // then to the thanks, hiding the positive button.
        click(R.id.store_positive_button);
        assertEquals("How about a rating in the store then?", text(R.id.rate_store_caption));
        click(R.id.store_positive_button);
        assertEquals("Thank you! \uD83D\uDC96", text(R.id.rate_store_caption));
        assertEquals(View.GONE, view(R.id.store_positive_button).getVisibility());

        // With no activity checks, Robolectric records any started intent, so the first tap shows
        // the market URI the app tries first.
        click(R.id.go_to_store_button);
        assertEquals("market://details?id=com.synoLio.DriverOperator", nextStartedActivity().getDataString());

        // A browser activity that exists only in the shadow package manager, registered to handle
        // https VIEW intents.
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checks on, starting an intent that no activity handles throws
        // ActivityNotFoundException; the market URI has no handler, so the app falls back to the
        // https page, which the registered browser handles.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.go_to_store_button);
        assertEquals("https://play.google.com/store/apps/details?id=com.synoLio.DriverOperator", nextStartedActivity().getDataString());

        click(R.id.result_see_more_exams);
        assertEquals("Exams", text(R.id.toolbar_caption));
    }

    @Test
    public void notEnjoyingAsksForFeedbackByMailOrHidesTheBox() {
        launch();
        finishFreeExam();
        // A negative answer turns the box into a feedback request, and agreeing hides the box and
        // starts a mail chooser.
        click(R.id.store_negative_button);
        assertEquals("Would you mind giving us feedback?", text(R.id.rate_store_caption));
        click(R.id.store_positive_button);
        assertEquals(View.GONE, view(R.id.result_store_layout_holder).getVisibility());
        Intent mail = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Driver Operator feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(R.id.result_see_more_exams);
        // The exam is finished a second time in the same test, and two negative answers in a row
        // also hide the box, without any mail.
        finishFreeExam();
        click(R.id.store_negative_button);
        click(R.id.store_negative_button);
        assertEquals(View.GONE, view(R.id.result_store_layout_holder).getVisibility());
    }

    @Test
    public void resetClearsTheExamsAnswersAndProgress() {
        launch();
        openRow(FREE_EXAM_ROW);
        answer(R.id.answer_first_text_view);
        click(R.id.question_next_text_view);
        answer(R.id.answer_second_text_view);
        click(R.id.toolbar_back);

        resetFreeExamAndOpenIt();

        // a completed exam offers Reset too
        click(R.id.toolbar_back);
        finishFreeExam(R.id.answer_first_text_view);
        activity.onBackPressed();
        idle();
        assertEquals("General Free Exam Completed", text(row(examsList(), FREE_EXAM_ROW), R.id.row_exams_name));
        resetFreeExamAndOpenIt();
    }

    private void resetFreeExamAndOpenIt() {
        // Reset is checked on an exam left midway and again on a completed one, and each time the
        // row must hide its button afterwards.
        View reset = row(examsList(), FREE_EXAM_ROW).findViewById(R.id.row_exams_reset);
        assertEquals(View.VISIBLE, reset.getVisibility());
        reset.performClick();
        idle();
        View row = row(examsList(), FREE_EXAM_ROW);
        assertEquals("General Free Exam ", text(row, R.id.row_exams_name));
        assertEquals(View.GONE, row.findViewById(R.id.row_exams_reset).getVisibility());

        openRow(FREE_EXAM_ROW);
        assertEquals("1/5", text(R.id.toolbar_question_progress));
        // Answered views get a plain colour background, so a first answer that is not a
        // ColorDrawable shows the earlier colouring is gone.
        assertTrue(!(page().findViewById(R.id.answer_first_text_view).getBackground() instanceof android.graphics.drawable.ColorDrawable));
    }

    @Test
    public void questionsIGotWrongCollectsWrongFirstAnswersAndDropsThemWhenRight() {
        launch();
        openRow(0);
        // With no wrong answers yet, row 0 opens a message screen with its own back button rather
        // than questions.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WrongQuestionsFragment);
        assertEquals("Questions I Got Wrong", text(R.id.toolbar_caption));
        assertTrue(text(R.id.wrong_questions_text_view).endsWith("\uD83D\uDE07"));
        click(R.id.back_button);
        assertEquals("Exams", text(R.id.toolbar_caption));

        openRow(FREE_EXAM_ROW);
        // A wrong first answer to free question 1 adds that question to row 0, whose description
        // then counts 1.
        answer(R.id.answer_second_text_view);
        click(R.id.toolbar_back);
        assertEquals("This exam has 1 questions", text(row(examsList(), 0), R.id.row_exams_description));

        openRow(0);
        assertEquals("Questions I Got Wrong", text(R.id.toolbar_caption));
        assertEquals("1/1", text(R.id.toolbar_question_progress));
        assertEquals("About how much does one US gallon of fresh water weigh?\n", text(page(), R.id.question_text_view));
        // Answering the collected question right and finishing shows the wrong-exam result texts,
        // and the question is dropped so the count returns to 0.
        answer(R.id.answer_first_text_view);
        click(R.id.question_done_text_view);
        assertEquals("Well done!", text(R.id.result_caption));
        assertEquals("Keep up the hard work!", text(R.id.result_grade));

        click(R.id.result_see_more_exams);
        assertEquals("This exam has 0 questions", text(row(examsList(), 0), R.id.row_exams_description));
    }

    @Test
    public void leavingTheAppMidwayKeepsTheWrongQuestionsExamWhole() {
        launch();
        openRow(FREE_EXAM_ROW);
        // Both free questions get a wrong first answer here (the second answer to question 1, the
        // first to question 2), so the wrong-questions exam holds 2.
        answer(R.id.answer_second_text_view);
        click(R.id.question_next_text_view);
        answer(R.id.answer_first_text_view);
        click(R.id.toolbar_back);

        openRow(0);
        assertEquals("1/2", text(R.id.toolbar_question_progress));
        answer(R.id.answer_first_text_view);
        // The activity is stopped and restarted after question 1 was answered right; the exam must
        // still offer question 2 and score out of 2, not shrink to 1.
        controller.pause().stop();
        idle();
        controller.restart().start().resume();
        idle();
        click(R.id.question_next_text_view);
        assertEquals("2/2", text(R.id.toolbar_question_progress));
        answer(R.id.answer_second_text_view);
        click(R.id.question_done_text_view);
        assertEquals("You answered 2 correctly out of 2 !", text(R.id.result_answered_questions));
    }
}
