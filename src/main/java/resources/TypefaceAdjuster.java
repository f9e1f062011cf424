/*
 * Static helper that returns an adjusted typeface, or null.
 */
package resources;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/**
 * Applies the system's font weight adjustment (Android 12+ bold text) to a typeface.
 */
public final class TypefaceAdjuster {
    /**
     * Returns a copy of the typeface with the configured weight adjustment, clamped to 1..1000, or
     * null when there is no adjustment to apply.
     */
    public static Typeface adjust(Configuration configuration, Typeface typeface) {
        // Below API 31, an undefined or zero adjustment or a null typeface all give null.
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && configuration.fontWeightAdjustment != 0 && typeface != null) {
            // Example: weight 400 with adjustment 300 gives 700, while weight 900 with 300 gives
            // 1200, which is clamped to 1000.
            int weight = Math.min(Math.max(typeface.getWeight() + configuration.fontWeightAdjustment, 1), 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
