package com.synoLio.DriverOperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkManagerImpl;

import com.synoLio.DriverOperator.activity.MainActivity;
import com.synoLio.DriverOperator.activity.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a phone does, from the manifest's launcher, and drives it by its views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /**
     * The launcher activity, started with the given extras, opens MainActivity.
     */
    protected MainActivity launch(Intent extras) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (extras != null) launcher.putExtras(extras);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected MainActivity launch() {
        return launch(null);
    }

    /**
     * WorkManager keeps its first instance, bound to the first test's application, for the whole
     * run: each test starts its own.
     */
    @Before
    public void newWorkManager() throws Exception {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    protected void closeApp() {
        if (controller != null) controller.pause().stop().destroy();
        idle();
    }

    /**
     * Ends the app, lets a worker that has started finish, and cancels all work, so that nothing of
     * this test's WorkManager runs on in the next test's main looper.
     */
    @After
    public void closeAppAndStopWork() throws Exception {
        closeApp();
        if (controller == null) return;
        advanceUntil(Duration.ZERO, () -> works(WorkQuery.fromStates(WorkInfo.State.RUNNING)).isEmpty());
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().getResult().get();
        idle();
    }

    /**
     * The app's work that the query finds, as WorkManager stores it now.
     */
    protected static List<WorkInfo> works(WorkQuery query) {
        try {
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfos(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs what is due on the main looper, frames included.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Moves the clock on, then runs the main looper until the condition holds, letting
     * WorkManager's threads do their part.
     */
    protected static void advanceUntil(Duration duration, BooleanSupplier condition) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Taps a row of the drawer, opened from the toolbar's menu button.
     */
    protected void openDrawerRow(int position) {
        click(R.id.toolbar_menu);
        row(view(R.id.navigation_recycler_view), position).performClick();
        idle();
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static int color(int colorRes) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), colorRes);
    }

    protected static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    protected RecyclerView examsList() {
        return view(R.id.exams_recycler_view);
    }

    /**
     * Taps the row of the exams list at a position.
     */
    protected void openRow(int position) {
        row(examsList(), position).performClick();
        idle();
    }

    /**
     * The page of the exam's question that shows now.
     */
    protected View page() {
        RecyclerView questions = view(R.id.question_recycler_view);
        int position = ((LinearLayoutManager) questions.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return questions.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps an answer (answer_first_text_view ...) of the question that shows now.
     */
    protected View answer(int answerViewId) {
        View answer = page().findViewById(answerViewId);
        answer.performClick();
        idle();
        return answer;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    protected static void clickDialogButton(int which) {
        ((AlertDialog) dialog()).getButton(which).performClick();
        idle();
    }

    protected Intent nextStartedActivity() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The row at a position of a list, laid out.
     */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The texts of the visible TextViews under a view, in order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
