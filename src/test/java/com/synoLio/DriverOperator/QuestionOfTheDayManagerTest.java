/*
 * Checks that the question of the day follows the local calendar day, moving the local clock by
 * swapping the JVM default time zone. questionAt places local time at a chosen hour of a chosen
 * day and asks the manager, and the test compares two times on one day and one on the next. The
 * exams must be loaded first so the returned id can be looked up.
 */
package com.synoLio.DriverOperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.synoLio.DriverOperator.service.DataStore;

import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionOfTheDayManagerTest {

    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // The default zone is JVM-wide, so it is put back to keep later tests from running in the
        // fake zone.
        TimeZone.setDefault(defaultZone);
    }

    /**
     * The question of the day when the local clock shows the given hour, days from today.
     */
    private static int questionAt(int day, double hour) {
        long now = System.currentTimeMillis();
        // now minus now mod one day is the start of the UTC day, so local time reads that start
        // plus day days plus hour; at 15:00 UTC, questionAt(0, 0.5) gives an offset of -14.5 h and
        // a local time of 00:30.
        long offset = -(now % TimeUnit.DAYS.toMillis(1)) + TimeUnit.DAYS.toMillis(day) + (long) (hour * TimeUnit.HOURS.toMillis(1));
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
        return QuestionOfTheDayManager.getInstance().getQuestionOfTheDayId();
    }

    @Test
    public void theQuestionStaysAllDayAndChangesTheNextDay() {
        DataStore.getInstance().loadExams();
        int today = questionAt(0, 0.5);
        assertNotNull(DataStore.getInstance().getQuestionById(today));
        assertEquals(today, questionAt(0, 23.5));
        int tomorrow = questionAt(1, 0.5);
        assertNotEquals(today, tomorrow);
        assertNotNull(DataStore.getInstance().getQuestionById(tomorrow));
    }
}
