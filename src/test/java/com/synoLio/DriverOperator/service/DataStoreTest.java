/*
 * Exercises the DataStore singleton against the bundled exam asset and the preferences it keeps
 * state in. Each test starts from the model loadExams builds, drives it through the store's public
 * calls and checks both the model and the preference keys the store writes. Exam -2 collects
 * wrongly answered questions; the tests answer exam 1 with questions 101 and 102 and exam 10 with
 * question 1001.
 */
package com.synoLio.DriverOperator.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.billingclient.api.OwnedPurchases;
import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.model.ExamResult;
import com.synoLio.DriverOperator.model.databaseModel.Answer;
import com.synoLio.DriverOperator.model.databaseModel.Exam;
import com.synoLio.DriverOperator.model.databaseModel.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

    /**
     * Product id of a one-time purchase that, in the tests below, unlocks exam 2.
     */
    private static final String PUMPING_EXAM_1 = "com.driveroperatorexamcenter.exam.pumping_apparatus_driver_operator_exam_1";

    /**
     * One instance serves every test, so each test relies on load to reload its model.
     */
    private final DataStore store = DataStore.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void load() {
        store.loadExams();
    }

    private List<Integer> examIds() {
        List<Integer> ids = new ArrayList<>();
        for (Exam exam : store.getDataBaseModel().getExams()) ids.add(exam.getRemoteId());
        return ids;
    }

    private Answer answer(int questionId, int index) {
        return store.getQuestionById(questionId).getAnswers().get(index);
    }

    @Test
    public void aStoredModelLoadsInTheSameOrderUntilTheAssetVersionChanges() {
        List<Integer> fromAsset = examIds();
        assertEquals(-2, (int) fromAsset.get(0));
        assertEquals(1, (int) fromAsset.get(1));

        // A stored key must survive a reload while the stored version is current.
        Prefs.putBoolean("Complete1", true);
        store.loadExams();
        assertEquals(fromAsset, examIds());
        assertTrue(Prefs.getBoolean("Complete1", false));

        // a stored copy of another version is dropped with every stored answer
        Prefs.putInt("DATABASE_JSON_LAST_VERSION", 0);
        // Version 0 is taken as other than the asset's, so the model is rebuilt from the asset in
        // the same order.
        store.loadExams();
        assertEquals(fromAsset, examIds());
        assertFalse(Prefs.getBoolean("Complete1", false));
    }

    @Test
    public void onlyRightFirstAnswersCountAndTheResultForgetsThem() {
        Question first = store.getQuestionById(101);
        Question second = store.getQuestionById(102);
        // The last argument is the question's position; the third call leaves position 1, stored
        // under "1lastSelectedQuestion" (exam id, then name).
        store.updateAnswerState(1, answer(101, 0), true, first, 0, context);
        store.updateAnswerState(1, answer(102, 0), true, second, 1, context);
        store.updateAnswerState(1, answer(102, 1), false, second, 1, context);

        assertTrue(store.isAnswerSelected(1, answer(101, 0)));
        assertFalse(store.isAnswerSelected(1, answer(101, 1)));
        assertTrue(store.isExamInProgress(1));
        assertEquals(1, Prefs.getInt("1lastSelectedQuestion", -1));

        // Of five questions only question 101 counts as correct, and reading the result clears the
        // answers, so a second read gives 0.
        ExamResult result = store.examResult(1);
        assertEquals(5, result.getTotalQuestions());
        assertEquals(1, result.getCorrectAnswer());
        assertEquals(0, store.examResult(1).getCorrectAnswer());

        store.resetExam(1);
        assertFalse(store.isExamInProgress(1));
        assertFalse(store.isAnswerSelected(1, answer(101, 0)));
        store.removeWrongQuestions();
    }

    @Test
    public void anExamsScoreAndResetLeaveOtherExamsAnswersAlone() {
        // exam 10's answer to question 1001 holds the digits of exam 1's id
        store.updateAnswerState(10, answer(1001, 3), true, store.getQuestionById(1001), 0, context);
        store.updateAnswerState(1, answer(101, 0), true, store.getQuestionById(101), 0, context);

        // Exam 1 must score 1, not 2, although exam 10's stored answer also carries the digit 1;
        // resetting exam 1 must keep that answer too.
        assertEquals(1, store.examResult(1).getCorrectAnswer());
        store.resetExam(1);
        assertTrue(store.isAnswerSelected(10, answer(1001, 3)));
        assertEquals(1, store.examResult(10).getCorrectAnswer());
        store.removeWrongQuestions();
    }

    @Test
    public void underTheSubscriptionFlagAPurchaseOnlyUnlocks() {
        Exam pumping = store.getExam(2);
        Exam firePump = store.getExam(10);
        store.unlockExam(Collections.singletonList(OwnedPurchases.purchase(PUMPING_EXAM_1, "inapp")));
        assertTrue(pumping.getPurchased());
        assertFalse(firePump.getPurchased());

        // After unlockAllExams(true), exam 10 is purchased, and a later purchase list must not
        // lock it again.
        store.unlockAllExams(true);
        store.unlockExam(Collections.singletonList(OwnedPurchases.purchase(PUMPING_EXAM_1, "inapp")));
        assertTrue(firePump.getPurchased());
    }

    @Test
    public void withoutTheSubscriptionOnlyPurchasedExamsStayUnlocked() {
        Prefs.putBoolean("SUBS", false);
        Exam pumping = store.getExam(2);
        store.unlockAllExams(true);
        // With SUBS false, unlockAllExams(true) still unlocks exam 1 but leaves exam -2 locked.
        assertFalse(store.getExam(-2).getPurchased());
        assertTrue(store.getExam(1).getPurchased());

        // A purchase list sets the unlocks anew: exam 2 opens while exams 10 and 1 end up locked.
        store.unlockExam(Collections.singletonList(OwnedPurchases.purchase(PUMPING_EXAM_1, "inapp")));
        assertTrue(pumping.getPurchased());
        assertFalse(store.getExam(10).getPurchased());
        assertFalse(store.getExam(1).getPurchased());

        // An empty list keeps earlier unlocks; only unlockAllExams(false) locks exam 2 again.
        store.unlockExam(Collections.emptyList());
        assertTrue(pumping.getPurchased());
        store.unlockAllExams(false);
        assertFalse(pumping.getPurchased());
    }

    @Test
    public void wrongQuestionsAreKeptOnceAndLeaveWhenAnsweredRight() {
        // A second copy of question 101 adds nothing, so exam -2 holds 2 questions.
        store.addWrongQuestion(new Question(store.getQuestionById(101)));
        store.addWrongQuestion(new Question(store.getQuestionById(101)));
        store.addWrongQuestion(new Question(store.getQuestionById(102)));
        assertEquals(2, store.getQuestionsForExams(-2).size());
        assertEquals(2, store.getExam(-2).getQuestionCount());

        // Marking for removal changes nothing until removeWrongQuestions runs; the removal then
        // outlasts a reload.
        store.addWrongQuestionForRemoval(store.getQuestionById(101));
        assertEquals(2, store.getQuestionsForExams(-2).size());
        store.removeWrongQuestions();
        assertEquals(1, store.getExam(-2).getQuestionCount());

        store.loadExams();
        List<Question> kept = store.getQuestionsForExams(-2);
        assertEquals(1, kept.size());
        assertEquals(102, kept.get(0).getRemoteId());
    }
}
