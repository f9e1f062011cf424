/*
 * Delivers a message-channel-ready notice and its extras to the stub's CustomTabsCallback when the
 * main-looper handler runs it.
 */
package app.customtabs;

import android.os.Bundle;

public final class MessageChannelReadyRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final Bundle extras;

    public MessageChannelReadyRunnable(CustomTabsCallbackStub stub,
                                       Bundle extras) {
        this.stub = stub;
        this.extras = extras;
    }

    @Override
    public final void run() {
        stub.callback.onMessageChannelReady(extras);
    }
}
