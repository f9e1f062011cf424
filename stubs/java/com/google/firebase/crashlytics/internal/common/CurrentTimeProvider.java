// Stand-in for com.google.firebase.crashlytics.internal.common.CurrentTimeProvider of Crashlytics (not
// served by a registry).
package com.google.firebase.crashlytics.internal.common;

public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
