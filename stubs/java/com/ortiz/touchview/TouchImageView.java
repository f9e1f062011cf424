// Stand-in for com.ortiz.touchview.TouchImageView of the TouchImageView library (not served by a
// registry): an image view without pinch zoom.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Never zooms or pans, unlike the library's TouchImageView, which pinch-zooms.
 */
public class TouchImageView extends AppCompatImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
