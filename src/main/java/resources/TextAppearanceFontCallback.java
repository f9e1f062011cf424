package resources;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fonts.FontResultCallback;

/**
 * Applies the fetched typeface to the paint before notifying the outer callback, so that callback
 * sees the paint already updated.
 */
public final class TextAppearanceFontCallback extends FontResultCallback {
    public final Context context;
    public final TextPaint paint;
    public final FontResultCallback callback;
    public final TextAppearance appearance;

    public TextAppearanceFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, FontResultCallback callback) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int reason) {
        // Failures leave the paint alone, keeping the fallback font that updateMeasureState set.
        this.callback.onFailed(reason);
    }

    @Override
    public final void onRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        this.appearance.updateTextPaintMeasureState(this.context, this.paint, typeface);
        this.callback.onRetrieved(typeface, fontResolvedSynchronously);
    }
}
