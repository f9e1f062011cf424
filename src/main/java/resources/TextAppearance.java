/*
 * Reads a text appearance style into fields and applies them to a TextPaint: size, color, shadow,
 * letter spacing and typeface. The typeface comes from a font resource when one is named, else
 * from a family name, else from a generic family picked by the typeface index, with the text style
 * applied. fontResolved caches the outcome so a font is loaded once; getFont loads synchronously,
 * and getFontAsync reports through a callback. updateDrawState and updateMeasureState take the
 * synchronous path only when the font is already cached. Otherwise they paint with the fallback
 * first and swap in the loaded font when it arrives.
 */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearance {
    /**
     * Text size in pixels from getDimension; 0 when the style sets none.
     */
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

    /**
     * Current typeface; null until getFont, createFallbackFont or an async load fills it.
     */
    public Typeface font;
    /**
     * Set once loading has finished, whether it succeeded or failed; after that, getFont and
     * getFontAsync return font without loading again.
     */
    public boolean fontResolved = false;

    public TextAppearance(Context context, int resId) {
        TypedArray attributes = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        this.textSize = attributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = AttributeResolver.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColor);
        AttributeResolver.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorHint);
        AttributeResolver.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = attributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // The default of 1 maps to SANS_SERIF in createFallbackFont.
        this.fontFamilyIndex = attributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // fontFamily wins over android:fontFamily when both are present. The same index supplies
        // both the font resource ID and the family name.
        int resourceId = attributes.hasValue(R.styleable.TextAppearance_fontFamily) ? R.styleable.TextAppearance_fontFamily : R.styleable.TextAppearance_android_fontFamily;
        this.fontResId = attributes.getResourceId(resourceId, 0);
        this.fontFamilyName = attributes.getString(resourceId);
        attributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = AttributeResolver.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        attributes.recycle();
        // Letter spacing lives in a separate styleable, so a second TypedArray is obtained from
        // the same style.
        TypedArray letterSpacingAttributes = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        // hasLetterSpacing stops an unset spacing from overwriting the paint's current value in
        // updateTextPaintMeasureState.
        this.hasLetterSpacing = letterSpacingAttributes.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = letterSpacingAttributes.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
        letterSpacingAttributes.recycle();
    }

    /**
     * Fills font only while it is still null: first from the family name, then, if that yields
     * nothing, from the generic family for fontFamilyIndex. For example, index 2 with textStyle
     * BOLD gives a bold serif. A font that is already set is kept.
     */
    public final void createFallbackFont() {
        Typeface current = this.font;
        int style = this.textStyle;
        if (current == null) {
            String family = this.fontFamilyName;
            if (family != null) {
                this.font = Typeface.create(family, style);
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
            Typeface generic = this.font;
            // Applies textStyle to the generic face, e.g. Typeface.create(SANS_SERIF, ITALIC) for
            // index 1 with italic style.
            this.font = Typeface.create(generic, style);
        }
    }

    /**
     * Loads the font resource synchronously at most once. A restricted context skips loading, a
     * missing or unsupported font is ignored, and other exceptions are logged. In each case the
     * fallback fills any gap and fontResolved is set, so later calls return the cached font.
     */
    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        if (!context.isRestricted()) {
            int resId = this.fontResId;
            try {
                try {
                    Typeface typeface = ResourcesCompat.getFont(context, resId);
                    this.font = typeface;
                    // A null result leaves font null, so createFallbackFont fills it in.
                    if (typeface != null) {
                        this.font = Typeface.create(typeface, this.textStyle);
                    }
                } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                }
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        createFallbackFont();
        this.fontResolved = true;
        return this.font;
    }

    /**
     * Delivers the font through callback. A cached font, or no font resource, gives an immediate
     * onFontRetrieved with true. Otherwise the fallback is set now and the resource is loaded: the
     * inner FontCallback applies textStyle, sets fontResolved and forwards the font with false.
     * Errors also mark the font resolved and report a failure reason.
     */
    public final void getFontAsync(Context context, final TextAppearanceFontCallback callback) {
        if (shouldLoadFontSynchronously(context)) {
            getFont(context);
        } else {
            createFallbackFont();
        }
        final int resId = this.fontResId;
        // Without a font resource there is nothing to load, so the fallback built above is final.
        if (resId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                @Override
                public final void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontResolved = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public final void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
                    textAppearance.fontResolved = true;
                    Typeface font = textAppearance.font;
                    callback.onFontRetrieved(font, false);
                }
            };
            // A restricted context may not load fonts, so the failure is delivered through the
            // callback with a security reason rather than thrown.
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
                ResourcesCompat.getFont(context, resId, fontCallback, null);
            }
        } catch (Resources.NotFoundException ignored) {
            this.fontResolved = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    /**
     * True only when a font resource is named, the context is not restricted and ResourcesCompat
     * already holds that font in its cache.
     */
    public final boolean shouldLoadFontSynchronously(Context context) {
        int resId = this.fontResId;
        if (resId != 0) {
            if (!context.isRestricted()) {
                return ResourcesCompat.getCachedFont(context, resId) != null;
            }
            return false;
        }
        return false;
    }

    /**
     * Sets metrics first, then colors for the paint's current drawableState, using each list's
     * default color when the state has no match.
     */
    public final void updateDrawState(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        updateMeasureState(context, textPaint, callback);
        int[] drawableState = textPaint.drawableState;
        ColorStateList textColor = this.textColor;
        // Opaque black (Color.BLACK) is used when there is no text color. A missing
        // shadow color becomes 0, which is transparent.
        textPaint.setColor(textColor != null ? textColor.getColorForState(drawableState, textColor.getDefaultColor()) : Color.BLACK);
        ColorStateList shadowColor = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColor != null ? shadowColor.getColorForState(drawableState, shadowColor.getDefaultColor()) : 0);
    }

    /**
     * With a cached font the paint gets the final typeface at once. Otherwise it is measured with
     * the fallback now, and the wrapping callback reapplies metrics when the async font arrives
     * before notifying callback.
     */
    public final void updateMeasureState(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (shouldLoadFontSynchronously(context)) {
            updateTextPaintMeasureState(context, textPaint, getFont(context));
            return;
        }
        createFallbackFont();
        updateTextPaintMeasureState(context, textPaint, this.font);
        getFontAsync(context, new resources.TextAppearanceFontCallback(this, context, textPaint, callback));
    }

    public final void updateTextPaintMeasureState(Context context, TextPaint textPaint, Typeface typeface) {
        // TypefaceAdjuster may return null, and then the given typeface is used as is.
        Typeface adjusted = TypefaceAdjuster.adjust(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Fake the requested styles that the typeface itself lacks.
        int fake = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
