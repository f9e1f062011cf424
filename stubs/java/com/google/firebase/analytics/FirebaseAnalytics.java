// Stand-in for com.google.firebase.analytics.FirebaseAnalytics of Firebase Analytics (not served by a
// registry): keeps each logged event in memory and writes it to android.util.Log; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> loggedEvents = new CopyOnWriteArrayList<>();
    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Keeps a copy of the parameters, as the SDK does; dropped while collection is off. */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        // Keeps any name and parameters; the SDK validates them and drops invalid events.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        loggedEvents.add(new Pair<>(name, copy));
        Log.d("FA", "Logging event: " + name + ", " + copy);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** The events logged so far, oldest first, as (name, parameters). */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        // The SDK has no such getter.
        return loggedEvents;
    }
}
