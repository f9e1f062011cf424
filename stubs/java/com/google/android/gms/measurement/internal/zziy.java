// Stand-in for com.google.android.gms.measurement.internal.zziy of the Google Analytics for Firebase
// measurement SDK (not served by a registry): the members app.ads.forwarding.AdEventForwarder uses;
// zzt and n are left to a subclass, the logger writes to android.util.Log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public abstract class zziy {
    private static final Logger LOGGER = new Logger();

    public boolean i;

    public abstract void zzt();

    public abstract void n();

    public Logger zzj() {
        return LOGGER;
    }

    public static final class Logger {
        /** The error level. */
        public Logger zzg() {
            return this;
        }

        public void zza(String message, Object arg) {
            Log.e("FA", message + ": " + arg);
        }
    }
}
