/*
 * Holds a navigation event code and its extras, posted by CustomTabsCallbackStub, and passes them
 * unchanged to its CustomTabsCallback's onNavigationEvent when run on the main looper.
 */
package app.customtabs;

import android.os.Bundle;

public final class NavigationEventRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final int navigationEvent;
    public final Bundle extras;

    public NavigationEventRunnable(CustomTabsCallbackStub stub,
                                   int navigationEvent,
                                   Bundle extras) {
        this.stub = stub;
        this.navigationEvent = navigationEvent;
        this.extras = extras;
    }

    @Override
    public final void run() {
        stub.callback.onNavigationEvent(navigationEvent, extras);
    }
}
