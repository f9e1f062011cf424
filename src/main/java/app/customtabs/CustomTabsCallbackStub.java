/*
 * Receives Custom Tabs callbacks from the browser over Binder and hands each one to an app
 * CustomTabsCallback. All methods but one post their call to a Handler on the main looper, so the
 * callback runs on the UI thread in arrival order rather than on a Binder thread. Five of these
 * posts use the Runnable classes in this package to carry their arguments; the other five use
 * lambdas.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

public final class CustomTabsCallbackStub extends ICustomTabsCallback.Stub {
    public final CustomTabsCallback callback;
    public final Handler mainHandler;

    public CustomTabsCallbackStub(CustomTabsCallback callback) {
        this.callback = callback;
        // Registering the descriptor lets queryLocalInterface return this object directly when the
        // caller is in the same process.
        attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        // The handler is bound to the main looper whichever thread builds the stub.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Each callback is posted to the main thread, as CustomTabsClient's own wrapper does.
    @Override
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        mainHandler.post(new NavigationEventRunnable(this, navigationEvent, extras));
    }

    @Override
    public final void extraCallback(String name, Bundle args) {
        mainHandler.post(new ExtraCallbackRunnable(this, name, args));
    }

    @Override
    public final Bundle extraCallbackWithResult(String name, Bundle args) {
        // This call is made synchronously, because its Bundle result must be returned to the
        // Binder caller, so the callback runs off the UI thread here.
        return callback.extraCallbackWithResult(name, args);
    }

    @Override
    public final void onMessageChannelReady(Bundle extras) {
        mainHandler.post(new MessageChannelReadyRunnable(this, extras));
    }

    @Override
    public final void onPostMessage(String message, Bundle extras) {
        mainHandler.post(new PostMessageRunnable(this, message, extras));
    }

    @Override
    public final void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
        mainHandler.post(new RelationshipValidationRunnable(this, relation, origin, result, extras));
    }

    @Override
    public final void onActivityResized(int height, int width, Bundle extras) {
        mainHandler.post(() -> callback.onActivityResized(height, width, extras));
    }

    @Override
    public final void onWarmupCompleted(Bundle extras) {
        mainHandler.post(() -> callback.onWarmupCompleted(extras));
    }

    @Override
    public final void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
        mainHandler.post(() -> callback.onActivityLayout(left, top, right, bottom, state, extras));
    }

    @Override
    public final void onMinimized(Bundle extras) {
        mainHandler.post(() -> callback.onMinimized(extras));
    }

    @Override
    public final void onUnminimized(Bundle extras) {
        mainHandler.post(() -> callback.onUnminimized(extras));
    }
}
