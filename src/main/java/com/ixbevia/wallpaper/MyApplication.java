/*
 * At startup, turns on Firebase Analytics collection, then forces Crashlytics collection on by
 * writing the controller's fields and its stored preference. It then brings the controller's
 * pending task in line with the resulting automatic-collection state.
 */
package com.ixbevia.wallpaper;

import components.ComponentRegistry;

import crashlytics.CrashlyticsComponent;

import datacollection.DataCollectionController;

import base.BaseApplication;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class MyApplication extends BaseApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Boolean collectionEnabled = Boolean.TRUE;
        analytics.setAnalyticsCollectionEnabled(collectionEnabled);
        // If the Crashlytics component is missing, the app fails during onCreate with a
        // NullPointerException.
        CrashlyticsComponent crashlytics = ComponentRegistry.getInstance().get(CrashlyticsComponent.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        DataCollectionController dataCollectionController = crashlytics.core.dataCollectionController;
        // Two locks are nested here: the controller itself, then its lock field.
        synchronized (dataCollectionController) {
            dataCollectionController.defaultEnabled = false;
            dataCollectionController.enabledOverride = collectionEnabled;
            SharedPreferences.Editor editor = dataCollectionController.preferences.edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            editor.apply();
            synchronized (dataCollectionController.lock) {
                // When collection is on, the task is completed once and hasResult stops a second
                // completion. When it is off, a completed task is swapped for a fresh pending one.
                if (dataCollectionController.isAutomaticDataCollectionEnabled()) {
                    if (!dataCollectionController.hasResult) {
                        dataCollectionController.completionSource.trySetResult(null);
                        dataCollectionController.hasResult = true;
                    }
                } else if (dataCollectionController.hasResult) {
                    dataCollectionController.completionSource = new TaskCompletionSource<>();
                    dataCollectionController.hasResult = false;
                }
            }
        }
    }
}
