package com.synoLio.DriverOperator;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.pixplicity.easyprefs.library.Prefs;

/**
 * The application: keeps itself for getInstance, sets up Prefs, and gives WorkManager its
 * configuration so that WorkManager starts on its first use.
 */
public class DriverOperatorApplication extends Application implements Configuration.Provider {

    private static DriverOperatorApplication instance;

    public static DriverOperatorApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Prefs.init(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
