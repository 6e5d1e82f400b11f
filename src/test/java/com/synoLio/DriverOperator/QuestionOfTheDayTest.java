/*
 * Exercises the question of the day: the first-launch badge on the toolbar and drawer, the screen
 * that shows the day's question, the settings dialog and the banner that turn the daily
 * notification on and off, the notification's timing, and relaunching from its tap. Time is moved
 * with advanceUntil so the daily schedule can be watched, and the expected question is read from
 * DataStore and QuestionOfTheDayManager rather than written into the test.
 */
package com.synoLio.DriverOperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.model.databaseModel.Question;
import com.synoLio.DriverOperator.service.DataStore;
import com.synoLio.DriverOperator.util.Util;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

public class QuestionOfTheDayTest extends AppTest {

    private static final int DRAWER_QUESTION_OF_THE_DAY = 1;

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(notificationManager());
    }

    private View drawerBadge() {
        return row(view(R.id.navigation_recycler_view), DRAWER_QUESTION_OF_THE_DAY).findViewById(R.id.navigation_drawer_row_badge);
    }

    @Test
    public void theDrawerOpensTheDaysQuestionAndClearsTheFirstLaunchBadge() {
        launch();
        // On a first launch both the toolbar count and the drawer badge show, and opening the
        // question clears both.
        assertEquals(View.VISIBLE, view(R.id.toolbar_notification_count).getVisibility());
        assertEquals(View.VISIBLE, drawerBadge().getVisibility());

        openDrawerRow(DRAWER_QUESTION_OF_THE_DAY);
        assertEquals("Question of the Day", text(R.id.toolbar_caption));
        assertEquals(View.VISIBLE, view(R.id.toolbar_settings).getVisibility());
        assertEquals(View.GONE, view(R.id.toolbar_notification_count).getVisibility());
        assertEquals(View.GONE, drawerBadge().getVisibility());

        Question question = DataStore.getInstance().getQuestionById(QuestionOfTheDayManager.getInstance().getQuestionOfTheDayId());
        assertEquals("Topic: " + question.getSubject(), text(R.id.question_chapter_text_view));
        // The screen shows the question trimmed with one newline appended.
        assertEquals(question.getQuestion().trim() + "\n", text(R.id.question_text_view));
        int[] answers = {R.id.answer_first_text_view, R.id.answer_second_text_view, R.id.answer_third_text_view, R.id.answer_fourth_text_view};
        // Every answer is tapped in turn, and each tap colours only that answer by its own
        // correctness, so all four colours are checked.
        for (int i = 0; i < 4; i++) {
            assertEquals(question.getAnswers().get(i).getAnswer(), text(answers[i]));
            click(answers[i]);
            int expected = question.getAnswers().get(i).isCorrectAnswer() ? R.color.colorGreen : R.color.colorRed;
            assertEquals(color(expected), background(view(answers[i])));
        }

        click(R.id.explanation_button);
        // Only the first line is compared: the stored explanation is cut at its first \r and
        // trimmed, and the dialog's message at its first \n.
        assertEquals(question.getExplanation().split("\r")[0].trim(), dialogMessage().split("\n")[0]);

        click(R.id.more_exams);
        assertEquals("Exams", text(R.id.toolbar_caption));
    }

    @Test
    public void settingsTurnTheDailyNotificationOnAndOff() {
        launch();
        openDrawerRow(DRAWER_QUESTION_OF_THE_DAY);
        click(R.id.toolbar_settings);
        ListView options = ((androidx.appcompat.app.AlertDialog) dialog()).getListView();
        idle();

        // The first option toggles the preference, so two taps turn the notification on and then
        // off again, each logging an event.
        options.performItemClick(options.getChildAt(0), 0, 0);
        assertTrue(Prefs.getBoolean(Constants.NOTIFICATION_KEY, false));
        options.performItemClick(options.getChildAt(0), 0, 0);
        assertFalse(Prefs.getBoolean(Constants.NOTIFICATION_KEY, true));

        String log = ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
        assertTrue(log.contains("Turned_On_App_Level_Question_Of_The_Day"));
        assertTrue(log.contains("Turned_Off_App_Level_Question_Of_The_Da"));
    }

    @Test
    public void theBannerTurnsTheNotificationOnAndStaysHidden() {
        launch();
        assertEquals(View.VISIBLE, view(R.id.question_of_the_day_holder).getVisibility());
        click(R.id.question_of_the_day_holder);
        // Accepting the banner's dialog turns the notification on and hides the banner, which
        // stays hidden after a fresh launch.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Prefs.getBoolean(Constants.NOTIFICATION_KEY, false));
        assertEquals(View.GONE, view(R.id.question_of_the_day_holder).getVisibility());

        closeApp();
        launch();
        assertEquals(View.GONE, view(R.id.question_of_the_day_holder).getVisibility());
    }

    @Test
    public void theDailyNotificationComesAtSixAndItsTapOpensTheQuestionOfTheDay() throws Exception {
        Prefs.putBoolean(Constants.NOTIFICATION_KEY, true);
        launch();
        openDrawerRow(DRAWER_QUESTION_OF_THE_DAY);
        click(R.id.more_exams);

        // Integer division drops the remainder, so a wait of 5 h 30 min gives 5; with 0 the silent
        // wait is skipped.
        long hours = Util.getTimeUntilNextNotification() / 3_600_000;
        if (hours > 0) {
            advanceUntil(Duration.ofHours(hours).minusMinutes(1), () -> false);
            assertEquals(0, notifications().size());
        }
        // The notification must then arrive within the next two minutes.
        advanceUntil(Duration.ofMinutes(2), () -> notifications().size() > 0);

        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals(Constants.OREO_NOTIFICATION_CHANNEL, notification.getChannelId());
        assertEquals("Question of the Day", shadowOf(notification).getContentTitle());
        assertEquals("Your question of the day is waiting for you \uD83D\uDE18", shadowOf(notification).getContentText());
        // A posted notification also raises the toolbar count to 1 and shows the drawer badge.
        assertEquals("1", text(R.id.toolbar_notification_count));
        assertEquals(View.VISIBLE, view(R.id.toolbar_notification_count).getVisibility());
        assertEquals(View.VISIBLE, drawerBadge().getVisibility());

        notificationManager().cancelAll();
        // After clearing, nothing is posted for 24 h minus 2 min, and the next one comes within 2
        // min, which shows a daily repeat.
        advanceUntil(Duration.ofHours(24).minusMinutes(2), () -> false);
        assertEquals(0, notifications().size());
        advanceUntil(Duration.ofMinutes(2), () -> notifications().size() > 0);
        assertEquals(1, notifications().size());

        closeApp();
        // The app is closed first so the notification's saved intent starts it from scratch and
        // opens the question of the day.
        launch(shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("Question of the Day", text(R.id.toolbar_caption));
        assertEquals(View.VISIBLE, view(R.id.toolbar_settings).getVisibility());
    }

    @Test
    public void withTheNotificationOffTheReminderOnlyShowsTheBadge() throws Exception {
        launch();
        openDrawerRow(DRAWER_QUESTION_OF_THE_DAY);
        click(R.id.more_exams);
        assertEquals(View.GONE, view(R.id.toolbar_notification_count).getVisibility());

        // With the notification off, the daily reminder still shows the toolbar count within 24 h
        // but posts nothing.
        advanceUntil(Duration.ofHours(24), () -> view(R.id.toolbar_notification_count).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.toolbar_notification_count).getVisibility());
        assertEquals(0, notifications().size());
    }
}
