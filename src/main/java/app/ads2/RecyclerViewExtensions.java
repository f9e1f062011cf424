/*
 * Switches between a RecyclerView and a placeholder view based on the adapter's current item
 * count.
 */
package app.ads2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewExtensions {
    // Shows the empty view and hides the list when the adapter has no items, and the reverse otherwise.
    public static final void toggleEmptyView(
            RecyclerView recyclerView, View emptyView) {
        // Throws when recyclerView is null, and reports it under the name "<this>".
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // With no empty view or no adapter, both views keep their current visibility.
        if (emptyView == null) {
            return;
        }
        if (recyclerView.getAdapter() == null) {
            return;
        }

        // The count is read once per call and no adapter observer is registered, so callers must
        // run this again after the data changes. With 0 items the placeholder shows, and with 3
        // the list shows.
        boolean isEmpty =
                recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 0;

        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

    }
}
