/*
 * Static helpers that read color state lists and drawables from styled attributes. A referenced
 * resource is loaded through AppCompatResources first, and the TypedArray's own getter is the
 * fallback. One more helper reports whether the font scale is large.
 */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class AttributeResolver {
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        // A resource ID goes through AppCompatResources first. Raw color values have ID 0, and they,
        // like a null lookup, fall back to the TypedArray.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = AppCompatResources.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same lookup as resolveColorStateList, but the fallback uses the TintTypedArray wrapper's
     * getter rather than the raw TypedArray.
     */
    public static ColorStateList resolveColorStateListFromWrapper(Context context, TintTypedArray wrapper, int index) {
        int resourceId;
        ColorStateList colorStateList;
        TypedArray typedArray = wrapper.getWrappedTypeArray();
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = AppCompatResources.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return wrapper.getColorStateList(index);
    }

    /**
     * Drawable counterpart of resolveColorStateList: a referenced resource is loaded through
     * AppCompatResources, otherwise the TypedArray decodes the value itself.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        Drawable drawable;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (drawable = AppCompatResources.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(index);
    }

    /**
     * True at a font scale of 1.3 or more; for example 1.3 returns true and 1.15 returns false.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
