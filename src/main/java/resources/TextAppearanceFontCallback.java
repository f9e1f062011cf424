/*
 * Wraps a caller's font callback so that a loaded font is first written into the paint's typeface,
 * size and spacing through updateTextPaintMeasureState, then passed on. updateMeasureState uses it
 * when the font is not cached, so the paint switches from the fallback to the loaded font once
 * loading finishes.
 */
package resources;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextAppearanceFontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
    public final Context context;
    public final TextPaint paint;
    public final com.google.android.material.resources.TextAppearanceFontCallback callback;
    public final TextAppearance appearance;

    public TextAppearanceFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Failures leave the paint alone, keeping the fallback font that updateMeasureState set.
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        this.appearance.updateTextPaintMeasureState(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
