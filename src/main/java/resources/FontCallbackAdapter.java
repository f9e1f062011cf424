package resources;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;

import fonts.FontResultCallback;

import internal.TextHelperFontTarget;

/**
 * Forwards font results to a TextHelper unless cancelled. holder must be a TextHelperFontTarget,
 * or the cast fails.
 */
public final class FontCallbackAdapter extends FontResultCallback {
    public final Typeface typeface;
    public final FontTarget holder;
    public boolean cancelled;

    public interface FontTarget {
    }

    public FontCallbackAdapter(TextHelperFontTarget textViewHolder, Typeface typeface) {
        this.cancelled = false;
        this.typeface = typeface;
        this.holder = textViewHolder;
    }

    @Override
    public final void onFailed(int reason) {
        // On failure, falls back to the typeface given at construction.
        if (!this.cancelled) {
            FontTarget fontTarget = this.holder;
            Typeface font = this.typeface;
            CollapsingTextHelper target = ((TextHelperFontTarget) fontTarget).helper;
            // Layout is recalculated only when the typeface changes.
            target.setCollapsedTypeface(font);
        }
    }

    @Override
    public final void onRetrieved(Typeface result, boolean fromMemoryCache) {
        if (!this.cancelled) {
            FontTarget fontTarget = this.holder;
            CollapsingTextHelper target = ((TextHelperFontTarget) fontTarget).helper;
            target.setCollapsedTypeface(result);
        }
    }
}
