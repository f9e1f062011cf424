/*
 * Reruns the empty-view toggle for a RecyclerView whenever its adapter reports a full data change.
 */
package app.ads2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;
    public final View emptyView;

    public EmptyStateObserver(RecyclerView recyclerView, LinearLayout emptyView) {
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * Only onChanged is overridden, so range notifications such as inserts or removals leave the
     * empty view as it is.
     */
    @Override
    public final void onChanged() {
        RecyclerViewExtensions.toggleEmptyView(this.recyclerView, this.emptyView);
    }
}
