/*
 * Forwards each touch on the view to the owner's l field whenever it is set.
 */
package app.ads3;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzavi;

public final class OwnerTouchListener implements View.OnTouchListener {
    public final zzs owner;

    public OwnerTouchListener(zzs owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        zzavi signals = owner.l;
        if (signals != null) {
            signals.zzd(event);
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
