/*
 * Reminder job run by Firebase JobDispatcher. Each run posts a NotificationEvent on EventBus,
 * shows the reminder notification when Constants.NOTIFICATION_KEY is true, and schedules the next
 * run through Util.scheduleNotificationJob with the value 24.
 */
package com.synoLio.DriverOperator.service;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.service.event.NotificationEvent;
import com.synoLio.DriverOperator.util.Util;

import org.greenrobot.eventbus.EventBus;

public class NotificationJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters job) {

        EventBus.getDefault().post(new NotificationEvent());

        // Off by default: with no stored value, no notification is shown, but the next run is
        // still scheduled.
        if (Prefs.getBoolean(Constants.NOTIFICATION_KEY, false)) {
            String title = getString(R.string.notificationTitle);

            String notificationText = getString(R.string.notificationText);
            // The fixed marker in the resource text is replaced by Constants.BLOWING_KISS_FACE.
            notificationText = notificationText.replace("22113388", Constants.BLOWING_KISS_FACE);

            Util.showNotification(this, 0, title , notificationText);
        }

        Util.scheduleNotificationJob(this, 24);

        // The work above is done, so the job is reported finished.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false asks JobDispatcher not to retry a stopped job.
        return false;
    }
}
