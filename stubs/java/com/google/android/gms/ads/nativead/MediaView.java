// Stand-in for com.google.android.gms.ads.nativead.MediaView of the Google Mobile Ads SDK (not served by a registry):
// a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only the inflation constructor; the SDK's view also has setMediaContent.
 */
public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
