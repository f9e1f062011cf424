/*
 * Adapts a single untyped target object to several callback interfaces, and each method casts
 * target to the one type it needs. The constructor or registerBreadcrumbHandler decides what
 * target holds, so only the methods matching that type can be called without a ClassCastException.
 * With a CountDownLatch target, the task listener methods count it down. With a breadcrumb handler
 * target, onEvent turns analytics events into JSON breadcrumbs. With a CompositeGoogleApiClient
 * target, the connection callbacks update it under its lock, and parseSettings uses target as the
 * clock for the settings it builds.
 */
package app.ads3;

import T2.v_2;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.zzfru;
import com.google.android.gms.measurement.internal.zznd;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsBridge implements
        zzfru,
        zabz,
        v_2,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener,
        BreadcrumbSource,
        AnalyticsEventReceiver
{
    /**
     * Holds whatever the current role needs, and every method casts it without checking the type
     * first.
     */
    public Object target;

    public AnalyticsBridge(Object target) {
        this.target = target;
    }

    /**
     * A latch of count 1 is released by the first count-down, and further count-downs leave it at
     * zero.
     */
    public AnalyticsBridge() {
        this.target = new CountDownLatch(1);
    }

    // Leaves the target unset.
    public AnalyticsBridge(int i) {}

    /**
     * Copies every bundle entry into a nested object, so an event "buy" with bundle {qty=2} gives
     * name "buy" and parameters {"qty":2}; JSONObject.put throws JSONException for values it
     * rejects, such as a non-finite double.
     */
    public static String eventToJson(Bundle parameters, String eventName) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : parameters.keySet()) {
            params.put(key, parameters.get(key));
        }
        json.put("name", eventName);
        json.put("parameters", params);
        return json.toString();
    }

    /**
     * Replaces target with the handler, which is the object onEvent casts back and uses.
     */
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        this.target = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void b(String name, int code, Throwable error, byte[] data, Map map) {
        ((zznd) this.target).o(name, code, error, data, map);
    }

    /**
     * Events arriving before a handler is registered find target null and are dropped; a failed
     * serialization is logged and that event is also dropped.
     */
    @Override
    public final void onEvent(String event, Bundle bundle) {
        BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) this.target;
        if (breadcrumbHandler == null) {
            return;
        }
        try {
            breadcrumbHandler.handleBreadcrumb("$A$:" + eventToJson(bundle, event));
        } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    /**
     * Builds settings with target used as the CurrentTimeProvider, and rethrows any failure
     * unchanged rather than wrapped.
     */
    public final Settings parseSettings(JSONObject settingsJson) {
        try {
            int settingsVersion = settingsJson.getInt("settings_version");
            SettingsJsonTransform transform;
            // Only settings version 3 gets the V3 transform. Any other is logged and gets the default.
            // A missing "settings_version" throws JSONException, which is rethrown unchecked.
            if (settingsVersion != 3) {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                transform = new DefaultSettingsJsonTransform();
            } else {
                transform = new SettingsV3JsonTransform();
            }
            return transform.buildFromJson((CurrentTimeProvider) this.target, settingsJson);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, and the throw keyword only lets the compiler see that
            // this method returns nothing further.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cancellation, failure and success all count the same latch down, so a waiter wakes on the
     * first outcome and the latch does not record which one it was.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Stores the reported connection result as halfResult and then reports it.
     */
    @Override
    public final void zaa(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target).lock.lock();
        // The field update and the call to reportResult both happen while the lock is held.
        try {
            ((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target).halfResult = connectionResult;
            com.google.android.gms.common.api.internal.CompositeGoogleApiClient.reportResult((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target);
        } finally {
            ((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target).lock.unlock();
        }
    }

    /**
     * Marks the half as succeeded by storing RESULT_SUCCESS before reporting.
     */
    @Override
    public final void zab(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target).lock.lock();
        try {
            ((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target).halfResult = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.CompositeGoogleApiClient.reportResult((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target);
        } finally {
            ((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target).lock.unlock();
        }
    }

    @Override
    public final void zac(int cause, boolean flag) {
        ((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target).lock.lock();
        try {
            com.google.android.gms.common.api.internal.CompositeGoogleApiClient client = (com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target;
            // The suspending flag alternates between calls. A call with it clear sets it and reports the
            // suspension. The next call clears it, forwards to callbacks, and nulls halfResult and otherHalfResult.
            if (client.suspending) {
                client.suspending = false;
                client.callbacks.zac(cause, flag);
                client.halfResult = null;
                client.otherHalfResult = null;
            } else {
                client.suspending = true;
                ((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target).otherHalf.onConnectionSuspended(cause);
            }
        } finally {
            ((com.google.android.gms.common.api.internal.CompositeGoogleApiClient) this.target).lock.unlock();
        }
    }

    /**
     * Elapsed time is the current time minus startTime in milliseconds, so a startTime of 1000
     * read at 1250 reports 250.
     */
    @Override
    public final void zza(int code, long startTime) {
        ((zzi) this.target).latencyReporter.zzd(code, System.currentTimeMillis() - startTime);
    }

    /**
     * Uses the same elapsed-time rule as zza, but also passes the message on.
     */
    @Override
    public final void zzb(int code, long startTime, String message) {
        ((zzi) this.target).latencyReporter.zze(code, System.currentTimeMillis() - startTime, message);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure removes the cast to T, so thrown leaves unchanged, including
        // checked exceptions.
        throw (T) thrown;
    }
}
