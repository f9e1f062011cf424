/*
 * Checks under Robolectric that a TextAppearance built from a text style reads its size, family,
 * font resource and letter spacing. It also checks that updateDrawState resolves a typeface, keeps
 * it on the appearance, reports it through the font callback and copies typeface, size and spacing
 * onto a TextPaint. getFont is checked for its fallbacks when no font resource or family is given,
 * and for returning its kept result. Two AttributeResolver helpers are covered as well: reading a
 * TypedArray entry as a color state list or as a drawable, and the large font scale check.
 */
package resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsStyleAndAppliesItToPaint() {
        TextAppearance appearance = new TextAppearance(context, R.style.TextAppearance_MaterialComponents_Body1);
        // Converts 16 sp to pixels with the test display's metrics, so the expected size follows
        // the density and font scale; at a density and font scale of 1 this gives 16 px.
        float sp16 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        assertEquals(sp16, appearance.textSize, 0.01f);
        assertEquals("sans-serif", appearance.fontFamilyName);
        // Zero means no font resource, which sends font resolution down the family path that the
        // callback checks below rely on.
        assertEquals(0, appearance.fontResId);
        assertTrue(appearance.hasLetterSpacing);
        assertEquals(0.03125f, appearance.letterSpacing, 1e-6f);

        // Collects callback arguments in call order, so index 0 is the typeface and index 1 the
        // sync flag only when onFontRetrieved ran; a failure would put the int reason at index 0
        // and break the identity check.
        List<Object> results = new ArrayList<>();
        TextPaint paint = new TextPaint();
        appearance.updateDrawState(context, paint, new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
                results.add(typeface);
                results.add(fontResolvedSynchronously);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                results.add(reason);
            }
        });
        // No font resource: the family fallback is reported at once and applied to the paint.
        assertTrue(appearance.fontResolved);
        // Identity, not equality: the callback must receive the very Typeface kept in
        // appearance.font.
        assertSame(appearance.font, results.get(0));
        // True means the font was reported before updateDrawState returned, not later from a font
        // fetch.
        assertEquals(true, results.get(1));
        assertSame(appearance.font, paint.getTypeface());
        assertEquals(sp16, paint.getTextSize(), 0.01f);
        assertEquals(0.03125f, paint.getLetterSpacing(), 1e-6f);
    }

    @Test
    public void fontFallsBackToFamilies() {
        // No font resource: the named family is used, and the result is kept.
        TextAppearance named = new TextAppearance(context, R.style.TextAppearance_MaterialComponents_Body1);
        Typeface font = named.getFont(context);
        assertEquals(Typeface.create("sans-serif", Typeface.NORMAL), font);
        // assertSame proves the second call hands back the kept Typeface instead of creating a new
        // one.
        assertSame(font, named.getFont(context));

        // No family either: the generic sans-serif family.
        TextAppearance generic = new TextAppearance(context, R.style.ShapeAppearance_MaterialComponents);
        assertNull(generic.fontFamilyName);
        assertEquals(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL), generic.getFont(context));
    }

    @Test
    public void attributeResolver() {
        // Reads the Body1 style through the TextAppearance styleable indexes; the array is
        // recycled once both lookups are done.
        TypedArray array = context.obtainStyledAttributes(R.style.TextAppearance_MaterialComponents_Body1, R.styleable.TextAppearance);
        assertNotNull(AttributeResolver.resolveColorStateList(context, array, R.styleable.TextAppearance_android_textColor));
        assertNull(AttributeResolver.resolveDrawable(context, array, R.styleable.TextAppearance_android_shadowColor));
        array.recycle();

        // At the default font scale of 1.0 the check is false and at 1.3 it is true, so the
        // threshold lies above 1.0 and at or below 1.3.
        assertFalse(AttributeResolver.isLargeFontScale(context));
        RuntimeEnvironment.setFontScale(1.3f);
        assertTrue(AttributeResolver.isLargeFontScale(context));
    }
}
