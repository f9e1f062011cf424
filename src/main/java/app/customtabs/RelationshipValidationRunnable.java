/*
 * Holds the arguments of a relationship-validation callback from the browser: the relation code,
 * the requested origin, the validation outcome and the extras. CustomTabsCallbackStub posts it to
 * the main looper, where run hands all four to the stub's CustomTabsCallback.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

public final class RelationshipValidationRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final int relation;
    public final Uri requestedOrigin;
    public final boolean result;
    public final Bundle extras;

    public RelationshipValidationRunnable(CustomTabsCallbackStub stub,
                                          int relation, Uri requestedOrigin,
                                          boolean result,
                                          Bundle extras) {
        this.stub = stub;
        this.relation = relation;
        this.requestedOrigin = requestedOrigin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // The callback is read from the stub when the runnable runs, not when it is built.
        CustomTabsCallback callback = this.stub.callback;
        boolean result = this.result;
        Bundle extras = this.extras;
        // result is forwarded unchanged as the validation result.
        callback.onRelationshipValidationResult(relation, this.requestedOrigin, result, extras);
    }
}
