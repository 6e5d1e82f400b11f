/*
 * Checks that Util.getTimeUntilNextNotification gives the time left until 18:00 local time, today
 * or, once that has passed, tomorrow; the local clock is set by replacing the default time zone.
 */
package com.synoLio.DriverOperator.util;

import static org.junit.Assert.assertEquals;

import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class UtilTest {

    private static final long HOUR = TimeUnit.HOURS.toMillis(1);
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    /**
     * Puts the clock's local time at the given hour of the day, through the time zone.
     */
    private static void localTime(double hour) {
        long now = System.currentTimeMillis();
        // The offset is the wanted hour minus the UTC time of day, so local time becomes that
        // hour; at 14:00 UTC, hour 10 gives an offset of -4 hours.
        TimeZone.setDefault(new SimpleTimeZone((int) (-(now % TimeUnit.DAYS.toMillis(1)) + hour * HOUR), "test"));
    }

    @Test
    public void theNextNotificationIsAtSixPmTodayOrTomorrow() {
        localTime(10);
        assertEquals(8 * HOUR, Util.getTimeUntilNextNotification(), 1000);
        localTime(17.5);
        assertEquals(HOUR / 2, Util.getTimeUntilNextNotification(), 1000);
        localTime(20);
        assertEquals(22 * HOUR, Util.getTimeUntilNextNotification(), 1000);
    }
}
