package fonts;

import android.graphics.Typeface;

/**
 * Receives the outcome of an asynchronous font load (Material's TextAppearanceFontCallback).
 */
public abstract class FontResultCallback {
    public abstract void onRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFailed(int reason);
}
