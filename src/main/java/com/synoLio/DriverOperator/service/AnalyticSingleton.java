/*
 * Process-wide helper that sends Firebase Analytics events. The event name is derived from a
 * free-text title by removing punctuation and capping its length, and the original title travels
 * in the bundle under "eventName".
 */
package com.synoLio.DriverOperator.service;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticSingleton {
    private static AnalyticSingleton instance;

    /**
     * Created lazily on first call; every later call returns the same instance.
     */
    public static AnalyticSingleton getInstance() {
        if (instance == null) {
            instance = new AnalyticSingleton();
        }
        return instance;
    }

    public void logEvent(String eventTitle, Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("eventName", eventTitle);
        // Spaces become underscores and the listed symbols are dropped, so "Don't stop - now!"
        // becomes "Dont_stop__now".
        String eventName = eventTitle
                .replace(" ", "_")
                .replace("'", "")
                .replace("?", "")
                .replace("!", "")
                .replace(">", "")
                .replace("-", "")
                .replace("&", "")
                .replace(",", "");
        // Cuts the name to at most 39 characters; a 50-character name keeps its first 39, and a
        // shorter one is left whole.
        analytics.logEvent(eventName.substring(0, Math.min(eventName.length(), 39)),
                bundle);
    }
}
