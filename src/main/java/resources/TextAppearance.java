package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;

import fonts.FontResultCallback;

/**
 * Text appearance attributes read from a style resource, with typeface resolution done either
 * synchronously or through a callback.
 */
public final class TextAppearance {
    public float textSize;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;

    public final int textStyle;
    public final int fontFamilyIndex;
    public final int fontResId;

    public final String fontFamilyName;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public Typeface font;
    /**
     * Set once resolution has ended, whether it succeeded or failed, so later calls reuse font and
     * never load again.
     */
    public boolean fontResolved = false;

    public TextAppearance(Context context, int resId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = AttributeResolver.resolveColorStateList(context, obtainStyledAttributes, 3);
        AttributeResolver.resolveColorStateList(context, obtainStyledAttributes, 4);
        AttributeResolver.resolveColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        // The default of 1 maps to SANS_SERIF in ensureTypeface.
        this.fontFamilyIndex = obtainStyledAttributes.getInt(1, 1);
        // fontFamily wins over android:fontFamily when both are present. The same index supplies
        // both the font resource ID and the family name.
        int resourceId = obtainStyledAttributes.hasValue(R.styleable.TextAppearance_fontFamily) ? R.styleable.TextAppearance_fontFamily : R.styleable.TextAppearance_android_fontFamily;
        this.fontResId = obtainStyledAttributes.getResourceId(resourceId, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(resourceId);
        obtainStyledAttributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = AttributeResolver.resolveColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        // Fields are captured before recycling, because the array cannot be read afterwards.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        // Kept separately so that an absent value is not applied as an explicit 0.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Tries the named family first, then the generic family chosen by fontFamilyIndex, always with
     * textStyle applied.
     */
    public final void ensureTypeface() {
        Typeface defaultFont = this.font;
        int i = this.textStyle;
        // Only runs when font is unset, so a font already loaded from fontResId is kept.
        if (defaultFont == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.font = Typeface.create(str, i);
            }
        }
        if (this.font == null) {
            switch (this.fontFamilyIndex) {
                case 1:
                    this.font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.font = Typeface.SERIF;
                    break;
                case 3:
                    this.font = Typeface.MONOSPACE;
                    break;
                default:
                    this.font = Typeface.DEFAULT;
                    break;
            }
            Typeface defaultFont2 = this.font;
            this.font = Typeface.create(defaultFont2, i);
        }
    }

    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        // A restricted context skips resource loading and goes straight to the family fallback.
        if (!context.isRestricted()) {
            int i = this.fontResId;
            try {
                try {
                    Typeface typeface = ResourcesCompat.getFont(context, i);
                    this.font = typeface;
                    // A null result leaves font null, so ensureTypeface fills it in.
                    if (typeface != null) {
                        this.font = Typeface.create(typeface, this.textStyle);
                    }
                } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                }
            } catch (Exception e2) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e2);
            }
        }
        ensureTypeface();
        // Marked resolved even after a failed load, so the load is not retried.
        this.fontResolved = true;
        return this.font;
    }

    public final void fetchFont(Context context, final FontResultCallback callback) {
        if (isFontResourceAvailable(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }
        final int i = this.fontResId;
        // With no font resource there is nothing to fetch, so the current fallback is reported at
        // once.
        if (i == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.onRetrieved(this.font, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                @Override
                public final void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontResolved = true;
                    callback.onFailed(reason);
                }

                @Override
                public final void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
                    textAppearance.fontResolved = true;
                    Typeface font = textAppearance.font;
                    callback.onRetrieved(font, false);
                }
            };
            if (context.isRestricted()) {
                // A restricted context reports failure through the callback instead of loading.
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, i, fontCallback, null);
            }
        } catch (Resources.NotFoundException ignored) {
            // Every failure path marks the appearance resolved before notifying, so it is never
            // retried.
            this.fontResolved = true;
            callback.onFailed(1);
        } catch (Exception e2) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e2);
            this.fontResolved = true;
            callback.onFailed(-3);
        }
    }

    public final boolean isFontResourceAvailable(Context context) {
        int i = this.fontResId;
        if (i != 0) {
            if (!context.isRestricted()) {
                // A non-null result is what routes callers to the synchronous getFont path.
                return ResourcesCompat.getCachedFont(context, i) != null;
            }
            return false;
        }
        return false;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, FontResultCallback callback) {
        applyFont(context, textPaint, callback);
        int[] iArr = textPaint.drawableState;
        ColorStateList colorStateList = this.textColor;
        // -16777216 is 0xFF000000, opaque black, used when there is no text color. A missing
        // shadow color becomes 0, which is transparent.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(iArr, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(iArr, colorStateList2.getDefaultColor()) : 0);
    }

    public final void applyFont(Context context, TextPaint textPaint, FontResultCallback callback) {
        if (isFontResourceAvailable(context)) {
            // In this path the callback is never invoked.
            applyFontToPaint(context, textPaint, getFont(context));
            return;
        }
        ensureTypeface();
        // The fallback is applied first so text draws right away. The fetched font replaces it
        // later through TextAppearanceFontCallback.
        applyFontToPaint(context, textPaint, this.font);
        fetchFont(context, new TextAppearanceFontCallback(this, context, textPaint, callback));
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // The configuration-adjusted typeface is used only when the adjuster returns one.
        Typeface a = TypefaceAdjuster.adjust(context.getResources().getConfiguration(), typeface);
        if (a != null) {
            typeface = a;
        }
        textPaint.setTypeface(typeface);
        // Fake the requested styles that the typeface itself lacks.
        int i = (~typeface.getStyle()) & this.textStyle;
        // Example: textStyle 3 (bold italic) on a typeface of style 1 (bold) gives ~1 & 3 = 2.
        // Only italic is faked, with a -0.25 skew.
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
