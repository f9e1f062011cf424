package app.customtabs;

import android.os.Bundle;

/**
 * Captures a posted message and its extras for delivery to the stub's callback when run.
 */
public final class PostMessageRunnable implements Runnable {
    public final CustomTabsCallbackStub callback;
    public final String message;
    public final Bundle extras;

    public PostMessageRunnable(CustomTabsCallbackStub stub, String message,
                               Bundle extras) {
        this.callback = stub;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public final void run() {
        callback.callback.onPostMessage(message, extras);
    }
}
