/*
 * Checks the billing paths against OwnedPurchases, whose owned products are set with static calls
 * and cleared after every test. A locked exam starts an in-app purchase flow that ends canceled;
 * Restore Purchases unlocks what is owned; the promotion starts the subscription flow; an owned
 * subscription unlocks every exam until the periodic subscription worker finds it gone. Several
 * assertions read the BillingClient and FirebaseAnalytics log tags through ShadowLog instead of
 * app state.
 */
package com.synoLio.DriverOperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkQuery;

import com.android.billingclient.api.OwnedPurchases;
import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.fragment.instance.QuestionFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;

public class PurchaseTest extends AppTest {

    private static final int PUMPING_EXAM_1_ROW = 2;
    private static final int FIRE_PUMP_THEORY_1_ROW = 7;
    private static final int DRAWER_RESTORE_PURCHASES = 6;
    private static final String PUMPING_EXAM_1 = "com.driveroperatorexamcenter.exam.pumping_apparatus_driver_operator_exam_1";

    @After
    public void ownNothing() {
        // The owned set is shared through static calls, so it is emptied here to keep products
        // owned in one test from unlocking exams in the next.
        OwnedPurchases.clear();
    }

    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).toString();
    }

    private boolean questionsOpen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuestionFragment;
    }

    @Test
    public void aLockedExamStartsItsPurchaseAndStaysLockedWhenCanceled() {
        launch();
        openRow(PUMPING_EXAM_1_ROW);
        // The flow is requested for the in-app product, the cancel is logged, and the row keeps
        // its price while the screen stays on Exams.
        assertTrue(log("BillingClient").contains("purchase flow for [" + PUMPING_EXAM_1 + " (inapp)]"));
        assertTrue(log("FirebaseAnalytics").contains("Cancel_Purchase"));
        assertEquals("$2.99", text(row(examsList(), PUMPING_EXAM_1_ROW), R.id.row_exams_price));
        assertEquals("Exams", text(R.id.toolbar_caption));
    }

    @Test
    public void restorePurchasesUnlocksAnOwnedExam() {
        launch();
        // The product is owned only after launch, so only the Restore Purchases row can pick it
        // up.
        OwnedPurchases.own(PUMPING_EXAM_1, "inapp");
        openDrawerRow(DRAWER_RESTORE_PURCHASES);

        assertEquals("Purchased", text(row(examsList(), PUMPING_EXAM_1_ROW), R.id.row_exams_price));
        // Fire Pump Theory 1 keeps its price, so restoring unlocks only what is owned.
        assertEquals("$1.99", text(row(examsList(), FIRE_PUMP_THEORY_1_ROW), R.id.row_exams_price));
        openRow(PUMPING_EXAM_1_ROW);
        assertTrue(questionsOpen());
        assertEquals("Pumping Apparatus Driver/Operator Exam 1", text(R.id.toolbar_caption));
    }

    @Test
    public void thePromotionStartsTheSubscriptionWhichUnpaidUnlocksNothing() {
        launch();
        click(R.id.promotion_holder);
        ShadowDialog.getLatestDialog().findViewById(R.id.promotion_dialog_activate).performClick();
        idle();
        assertTrue(log("BillingClient").contains("purchase flow for [" + Constants.getSubscriptionProductId() + " (subs)]"));
        assertTrue(log("FirebaseAnalytics").contains("Cancel_Purchase"));

        ShadowDialog.getLatestDialog().findViewById(R.id.promotion_dialog_close).performClick();
        idle();
        // The unpaid subscription leaves this paid exam locked and the promotion banner visible.
        openRow(FIRE_PUMP_THEORY_1_ROW);
        assertEquals("Exams", text(R.id.toolbar_caption));
        assertEquals(View.VISIBLE, view(R.id.promotion_holder).getVisibility());
    }

    private static int subscriptionsFound() {
        // A limit of -1 keeps trailing empty strings, so the number of pieces minus one equals the
        // number of matches even when the log ends with one: "aXbX" split on "X" gives ["a", "b",
        // ""], which is 2.
        return log("FirebaseAnalytics").split("Purchased Monthly Subscription", -1).length - 1;
    }

    /**
     * The subscription worker's first run, due at launch, is over: its next run is a period away.
     * A run that the ExamsFragment's re-enqueue stopped counts as an attempt, and comes again after
     * WorkManager's 30 s backoff.
     */
    private static boolean subscriptionWorkerRan() {
        WorkInfo work = works(WorkQuery.fromUniqueWorkNames(Constants.NOTIFICATION_SERVICE_TAG)).get(0);
        // All three conditions must hold: waiting, with no failed or stopped attempt counted, and
        // a next run in the future.
        return work.getState() == WorkInfo.State.ENQUEUED && work.getRunAttemptCount() == 0
                && work.getNextScheduleTimeMillis() > ShadowSystem.currentTimeMillis();
    }

    private int backStack() {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    @Test
    public void anOwnedSubscriptionUnlocksEveryExamUntilTheWorkerFindsItGone() throws Exception {
        OwnedPurchases.own(Constants.getSubscriptionProductId(), "subs");
        OwnedPurchases.own(PUMPING_EXAM_1, "inapp");
        launch();
        assertNotEquals(View.VISIBLE, view(R.id.promotion_holder).getVisibility());
        // Duration.ZERO only runs work already due; if the first run was stopped and counted,
        // another 30 s covers the backoff.
        advanceUntil(Duration.ZERO, PurchaseTest::subscriptionWorkerRan);
        if (!subscriptionWorkerRan()) advanceUntil(Duration.ofSeconds(30), PurchaseTest::subscriptionWorkerRan);
        idle();

        // the subscription worker runs once per period, and nothing opens between its runs
        int found = subscriptionsFound();
        int screens = backStack();
        // No new find in 14 minutes but exactly one within 2 more places the period between 14 and
        // 16 minutes, which fits WorkManager's 15-minute minimum for periodic work.
        advanceUntil(Duration.ofMinutes(14), () -> false);
        assertEquals(found, subscriptionsFound());
        assertEquals(screens, backStack());
        advanceUntil(Duration.ofMinutes(2), () -> subscriptionsFound() > found);
        assertEquals(found + 1, subscriptionsFound());

        openRow(FIRE_PUMP_THEORY_1_ROW);
        assertTrue(questionsOpen());
        click(R.id.toolbar_back);

        OwnedPurchases.clear();
        OwnedPurchases.own(PUMPING_EXAM_1, "inapp");
        // Once the subscription is gone, the worker's next run, at most one period away, brings
        // back the banner and sets its preference.
        advanceUntil(Duration.ofMinutes(16), () -> view(R.id.promotion_holder).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.promotion_holder).getVisibility());
        assertTrue(Prefs.getBoolean(Constants.PROMOTION_BANNER_VISIBILITY, false));

        // the app resumes: paid exams are locked again, and one bought on its own stays open
        controller.pause().resume();
        advanceUntil(Duration.ofSeconds(3), () -> false);
        assertEquals("$1.99", text(row(examsList(), FIRE_PUMP_THEORY_1_ROW), R.id.row_exams_price));
        assertEquals("Purchased", text(row(examsList(), PUMPING_EXAM_1_ROW), R.id.row_exams_price));
        openRow(FIRE_PUMP_THEORY_1_ROW);
        assertEquals("Exams", text(R.id.toolbar_caption));
    }
}
