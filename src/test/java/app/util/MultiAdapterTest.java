/*
 * Checks that MultiAdapter, used as a window insets listener, turns the system bar insets into the
 * view's margins and consumes the insets. Insets.of takes left, top, right and bottom, so 1, 2, 3
 * and 4 should become the left, right and bottom margins. A preset top margin shows that the top
 * side is left alone.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {
    @Test
    public void insetsBecomeSideAndBottomMargins() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        // The top margin is preset to 7 so the test can show it survives, instead of taking the
        // top inset of 2.
        params.topMargin = 7;
        view.setLayoutParams(params);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();

        // Returning CONSUMED means the insets are not passed on to the view's children.
        assertSame(WindowInsetsCompat.CONSUMED, new MultiAdapter(0).onApplyWindowInsets(view, insets));
        ViewGroup.MarginLayoutParams result = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(1, result.leftMargin);
        assertEquals(7, result.topMargin);
        assertEquals(3, result.rightMargin);
        assertEquals(4, result.bottomMargin);
    }
}
