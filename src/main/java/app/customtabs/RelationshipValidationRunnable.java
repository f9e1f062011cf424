package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Holds a relationship validation outcome (relation, URI, result flag, extras) so it can be passed
 * to the stub's callback later.
 */
public final class RelationshipValidationRunnable implements Runnable {
    public final CustomTabsCallbackStub callback;
    public final int relation;
    public final Uri uri;
    public final boolean requestedResult;
    public final Bundle extras;

    public RelationshipValidationRunnable(CustomTabsCallbackStub stub,
                                          int relation, Uri uri,
                                          boolean requestedResult,
                                          Bundle extras) {
        this.callback = stub;
        this.relation = relation;
        this.uri = uri;
        this.requestedResult = requestedResult;
        this.extras = extras;
    }

    @Override
    public final void run() {
        CustomTabsCallback callback = this.callback.callback;
        boolean requestedResult = this.requestedResult;
        Bundle bundle = this.extras;
        // requestedResult is forwarded unchanged as the validation result.
        callback.onRelationshipValidationResult(relation, this.uri, requestedResult, bundle);
    }
}
