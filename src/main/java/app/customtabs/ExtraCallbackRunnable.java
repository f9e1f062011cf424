/*
 * Carries the name and extras of an extraCallback call until the main-looper handler runs it, then
 * forwards both to the stub's CustomTabsCallback.
 */
package app.customtabs;

import android.os.Bundle;

public final class ExtraCallbackRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final String name;
    public final Bundle extras;

    public ExtraCallbackRunnable(CustomTabsCallbackStub stub, String name,
                                 Bundle extras) {
        this.stub = stub;
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void run() {
        stub.callback.extraCallback(name, extras);
    }
}
