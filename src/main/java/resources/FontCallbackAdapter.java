/*
 * Applies a loaded font, or the fallback font when loading fails, as the collapsed typeface of the
 * CollapsingTextHelper held by its target. Setting cancelled to true makes both callbacks do
 * nothing, so results that arrive after cancellation are ignored.
 */
package resources;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

import internal.TextHelperFontTarget;

/**
 * Forwards font results to a CollapsingTextHelper unless cancelled. fontTarget must be a TextHelperFontTarget,
 * or the cast fails.
 */
public final class FontCallbackAdapter extends TextAppearanceFontCallback {
    public final Typeface fallbackFont;
    public final FontTarget fontTarget;
    /**
     * Starts false and is checked at the top of both callbacks.
     */
    public boolean cancelled;

    public interface FontTarget {
    }

    public FontCallbackAdapter(TextHelperFontTarget fontTarget, Typeface fallbackFont) {
        this.cancelled = false;
        this.fallbackFont = fallbackFont;
        this.fontTarget = fontTarget;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // On failure the fallback font given at construction is applied, so the helper still gets
        // a typeface.
        if (!this.cancelled) {
            FontTarget fontTarget = this.fontTarget;
            Typeface font = this.fallbackFont;
            CollapsingTextHelper helper = ((TextHelperFontTarget) fontTarget).helper;
            // Layout is recalculated only when the typeface changes.
            helper.setCollapsedTypeface(font);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface result, boolean fromMemoryCache) {
        if (!this.cancelled) {
            FontTarget fontTarget = this.fontTarget;
            CollapsingTextHelper helper = ((TextHelperFontTarget) fontTarget).helper;
            helper.setCollapsedTypeface(result);
        }
    }
}
