/*
 * Stand-in for the job dispatcher's JobService, not served here: a Service with the two job
 * methods a job implements. Nothing in this app dispatches jobs to it; WorkManager runs the
 * daily reminder.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
