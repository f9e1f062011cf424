// Stand-in for eightbitlab.com.blurview.BlurView of the BlurView library (not served by a registry): a
// FrameLayout that does not blur what lies behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Names the view whose content would be blurred; the stand-in renders no blur. */
    public void setupWith(ViewGroup rootView) {
    }
}
