/*
 * Wraps one CollapsingTextHelper as a FontCallbackAdapter.FontTarget. The helper is fixed at
 * construction and read through its public final field.
 */
package internal;

import com.google.android.material.internal.CollapsingTextHelper;

import resources.FontCallbackAdapter;

/**
 * The CollapsingTextHelper a FontCallbackAdapter applies its font to.
 */
public final class TextHelperFontTarget implements FontCallbackAdapter.FontTarget {
    public final CollapsingTextHelper helper;

    public TextHelperFontTarget(CollapsingTextHelper helper) {
        this.helper = helper;
    }
}
