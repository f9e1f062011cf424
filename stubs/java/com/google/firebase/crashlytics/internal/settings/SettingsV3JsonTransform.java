// Stand-in for com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform of Crashlytics
// (not served by a registry): reads the version-3 settings' version, cache duration and expiry.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsV3JsonTransform implements SettingsJsonTransform {
    @Override
    public Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAtMillis = json.has("expires_at")
                ? json.getLong("expires_at")
                : currentTimeProvider.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAtMillis, json.getInt("settings_version"), cacheDuration);
    }
}
