/*
 * Drives the main screen's navigation drawer under Robolectric: it opens the drawer from the
 * toolbar menu, picks rows, and checks the screen caption, the content offset and the intents
 * started for mail, sharing and the terms. slide() advances the drawer's settle animation by hand,
 * so every open or close is followed by it before the drawer state is read. chosen() unwraps the
 * intent that a chooser carries. The back-press test fixes an order: an open drawer closes first,
 * then the previous screen returns, then a leave dialog asks before the activity finishes.
 */
package com.synoLio.DriverOperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.Test;

public class DrawerTest extends AppTest {

    /**
     * Lets the drawer slide to its end: Robolectric draws no frames, so this asks the drawer to
     * move on at each frame's time, as drawing would.
     */
    private void slide() {
        DrawerLayout drawer = view(R.id.drawer_layout);
        // 60 steps of 16 ms give about 0.96 s of frame time, and computeScroll after each step
        // lets the drawer's drag helper move one frame further.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // Runs what the last scroll step posted, such as callbacks fired once the drawer settles,
        // so callers can check the state right away.
        idle();
    }

    private void tapMenu() {
        click(R.id.toolbar_menu);
        slide();
    }

    private boolean drawerOpen() {
        return ((DrawerLayout) view(R.id.drawer_layout)).isDrawerOpen(Gravity.START);
    }

    /**
     * The intent that the chooser just started offers.
     */
    private Intent chosen() {
        Intent chooser = nextStartedActivity();
        // The chooser carries the real intent in EXTRA_INTENT; checking its action first makes a
        // start that is not a chooser fail here, instead of giving a null intent later.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void theMenuOpensTheDrawerWhichSlidesTheContentAndClosesAfterAChoice() {
        launch();
        tapMenu();
        assertTrue(drawerOpen());
        // A positive x shows the content was pushed sideways as the drawer opened; after the
        // drawer closes it must be back at exactly 0 (tolerance 0).
        assertTrue(view(R.id.content_holder).getX() > 0);
        assertEquals("Exams", text(row(view(R.id.navigation_recycler_view), 0), R.id.navigation_drawer_row_name));

        // Picking a row closes the drawer, so slide() must run before drawerOpen() can report
        // false.
        openDrawerRow(3);
        slide();
        assertFalse(drawerOpen());
        assertEquals(0, view(R.id.content_holder).getX(), 0);
        assertEquals("About the Author", text(R.id.toolbar_caption));

        // Row 0 brings the Exams screen back, which also shows the drawer can be left and reused.
        openDrawerRow(0);
        assertEquals("Exams", text(R.id.toolbar_caption));
    }

    @Test
    public void aboutUsShowsItsTextsAndOpensTheMailComposerAndTheTerms() {
        launch();
        openDrawerRow(2);
        assertEquals("About us", text(R.id.toolbar_caption));
        assertFalse(text(R.id.about_us_description).isEmpty());

        click(R.id.about_us_feedback_button);
        // The feedback button offers a SENDTO mail through a chooser, and the subject is carried
        // as an extra.
        Intent mail = chosen();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Driver Operator feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // The terms title starts a plain VIEW intent with no chooser, so nextStartedActivity() is
        // read directly.
        click(R.id.about_us_terms_title);
        Intent terms = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(activity.getString(R.string.terms_url), terms.getDataString());
    }

    @Test
    public void sendFeedbackOpensTheMailComposer() {
        launch();
        openDrawerRow(4);
        slide();
        Intent mail = chosen();
        // The data is just the scheme, with no recipient after it.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Driver Operator feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(drawerOpen());
    }

    @Test
    public void forSchoolsMailsWithTheSchoolsSubject() {
        launch();
        openDrawerRow(5);
        assertEquals("For Schools", text(R.id.toolbar_caption));
        click(R.id.schools_email_us);
        // The For Schools mail differs from the general feedback mail only in its subject.
        assertEquals("Driver Operator for schools", chosen().getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareOffersTheTextWithItsEmojiAndTheStoreLink() {
        launch();
        click(R.id.toolbar_share);
        Intent share = chosen();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store page of this package id, so it changes if the
        // application id changes.
        assertEquals("I am practising for my driver/operator exam with this app \uD83D\uDC95"
                        + " https://play.google.com/store/apps/details?id=com.synoLio.DriverOperator",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheDrawerThenGoesBackAScreenThenAsksToLeave() {
        launch();
        openDrawerRow(5);
        // The drawer is opened on top of For Schools, so the first back press must only close it
        // and leave the caption unchanged.
        tapMenu();
        activity.onBackPressed();
        slide();
        assertFalse(drawerOpen());
        assertEquals("For Schools", text(R.id.toolbar_caption));

        // With the drawer closed, back pops to the Exams screen.
        activity.onBackPressed();
        idle();
        assertEquals("Exams", text(R.id.toolbar_caption));

        activity.onBackPressed();
        idle();
        assertEquals("Do you want to leave the app?", dialogMessage());
        // From Exams, back only shows the dialog; the activity does not start finishing until the
        // positive button is tapped.
        assertFalse(activity.isFinishing());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
