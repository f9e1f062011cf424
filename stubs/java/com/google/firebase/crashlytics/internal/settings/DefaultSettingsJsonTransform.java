// Stand-in for com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform of
// Crashlytics (not served by a registry): default settings, whatever the JSON holds.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONObject;

public final class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    @Override
    public Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) {
        int cacheDuration = 3600;
        return new Settings(currentTimeProvider.getCurrentTimeMillis() + cacheDuration * 1000L, 0, cacheDuration);
    }
}
