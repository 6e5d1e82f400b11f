/*
 * Checks how AnalyticSingleton cleans event names, reading them back from the lines the analytics
 * stub logs under the tag "FirebaseAnalytics".
 */
package com.synoLio.DriverOperator.service;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticSingletonTest {

    @Test
    public void eventNamesLoseSpacesAndPunctuationAndAreCutTo39Characters() {
        AnalyticSingleton.getInstance().logEvent("Clicked On Terms & Conditions", RuntimeEnvironment.getApplication());
        AnalyticSingleton.getInstance().logEvent("Clicked 'How about a rating in the App Store then? -> Ok, sure'", RuntimeEnvironment.getApplication());

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        assertEquals(2, events.size());
        // Each line is the name, a space and the parameters, so its first word is the name;
        // dropping the ampersand leaves its two spaces as a double underscore.
        assertEquals("Clicked_On_Terms__Conditions", events.get(0).msg.split(" ")[0]);
        assertEquals("Clicked_How_about_a_rating_in_the_App_S", events.get(1).msg.split(" ")[0]);
    }
}
