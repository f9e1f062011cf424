/*
 * Sends postMessage requests to a Custom Tabs service for one session, which the service
 * identifies by the callback object passed with each request.
 */
package app.customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSessionHelper {

    public final PendingIntent sessionId;
    public final ICustomTabsCallback callback;
    /**
     * Held during each service call, so postMessage calls from several threads reach the service
     * one at a time.
     */
    public final Object lock = new Object();
    public final ComponentName componentName;
    public final ICustomTabsService service;

    public CustomTabsSessionHelper(ICustomTabsService service,
                                   CustomTabsCallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        this.sessionId = null;
    }

    public final void postMessage(String message) {
        Bundle bundle = new Bundle();
        PendingIntent sessionId = this.sessionId;
        // The session ID extra is added only when it is non-null; the constructor sets it to null,
        // so the bundle is sent without it.
        if (sessionId != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
        }

        synchronized (this.lock) {
            try {
                this.service.postMessage(this.callback, message, bundle);
            } catch (RemoteException e) {
                return;
            }
        }
    }
}
