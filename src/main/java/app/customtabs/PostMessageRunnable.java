/*
 * Carries a message string and its extras, posted by CustomTabsCallbackStub, and forwards them to
 * its CustomTabsCallback's onPostMessage when run.
 */
package app.customtabs;

import android.os.Bundle;

public final class PostMessageRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final String message;
    public final Bundle extras;

    public PostMessageRunnable(CustomTabsCallbackStub stub, String message,
                               Bundle extras) {
        this.stub = stub;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public final void run() {
        stub.callback.onPostMessage(message, extras);
    }
}
