/*
 * WorkManager worker that posts a NotificationEvent on EventBus, builds the reminder from string
 * resources when Constants.NOTIFICATION_KEY is true, and then calls Util.scheduleNotificationJob
 * with the value 24. doWork returns success on every run, whether or not a notification was shown.
 */
package com.synoLio.DriverOperator.service;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.service.event.NotificationEvent;
import com.synoLio.DriverOperator.util.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * WorkManager version of the reminder. It posts the event, shows the notification if enabled and
 * schedules the next run, 24 hours on, as the job service does.
 */
public class NotificationWorkerService extends Worker {

    /**
     * The context WorkManager passes in, used for string resources and for showing the
     * notification.
     */
    @SuppressLint("StaticFieldLeak")
    private Context appContext;

    public NotificationWorkerService(Context context, WorkerParameters params) {
        super(context, params);
        appContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        EventBus.getDefault().post(new NotificationEvent());
        if (Prefs.getBoolean(Constants.NOTIFICATION_KEY, false)) {

            String notificationText = appContext.getString(R.string.notificationText);
            // The fixed marker in the resource text is replaced by Constants.BLOWING_KISS_FACE
            // before display.
            notificationText = notificationText.replace("22113388", Constants.BLOWING_KISS_FACE);
            Util.showNotification(appContext, 0, appContext.getString(R.string.notificationTitle) , notificationText);

        }
        // Runs whether or not a notification was shown, so the next run is scheduled even while
        // reminders are turned off.
        Util.scheduleNotificationJob(appContext, 24);
        return Result.success();
    }

    @Override
    public void onStopped() {

    }
}
