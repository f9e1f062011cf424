/*
 * A RecyclerView adapter base that keeps its rows in one list, inflates each row as a data-binding
 * layout and leaves filling it to a subclass's bindItem. Each view holder attaches click listeners
 * to the views that getItemViews returns, and those listeners pass the clicked position and item
 * to itemClickListener. setItems, addItems and clearItems change the list and notify the adapter.
 * Once the adapter is attached to a RecyclerView, they also refresh the empty view.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingAdapter<VB extends ViewDataBinding, T> extends RecyclerView.Adapter {
    /**
     * RecyclerViewExtensions.toggleEmptyView shows or hides this view after each list change; it
     * is not set by the constructor.
     */
    public View emptyView;
    /**
     * Receives the clicked view, the adapter position and the item at that position; while it is
     * null, clicks do nothing.
     */
    public Function3<? super View, ? super Integer, ? super T, Unit> itemClickListener;

    public final int layoutId;
    /**
     * When set, it picks the layout for each view type and takes precedence over layoutId.
     */
    public LayoutResProvider layoutResProvider;

    public final ArrayList<T> items;
    /**
     * Set only in onAttachedToRecyclerView; while it is null, the list-changing methods skip the
     * empty-view refresh.
     */
    public RecyclerView recyclerView;

    public interface LayoutResProvider {
        int getLayoutRes(int viewType);
    }

    public BindingAdapter(int layoutId) {
        this.layoutId = layoutId;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The position is used as the ID, so an item's ID changes when rows before it are added or
        // removed.
        return position;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        T item = this.items.get(position);

        bindItem(bindingHolder.binding, position, item);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                       int position, List payloads) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The payloads are not passed on: a non-empty payload list rebinds the whole item, just as
        // an empty one does.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(bindingHolder, position);
        } else {
            T item = this.items.get(position);

            bindItem(bindingHolder.binding, position, item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With no layoutResProvider, every view type inflates layoutId; with one, each view type
        // can get its own layout. The attach flag is false because RecyclerView adds the row to
        // the parent itself.
        VB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutResProvider != null ? layoutResProvider.getLayoutRes(viewType) : layoutId, parent, false);
        View rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView,
                "getRoot(...)");
        return new BindingViewHolder(binding, rootView);
    }

    public abstract void bindItem(VB binding, int position, T item);

    public abstract List<View> getItemViews(VB binding);

    public final void setItems(Collection<? extends T> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Clearing first means the list ends up holding exactly dataList; addItems skips this step
        // and appends instead.
        this.items.clear();
        this.items.addAll(dataList);
        notifyDataSetChanged();
        if (recyclerView != null) {
            RecyclerViewExtensions.toggleEmptyView(recyclerView, emptyView);
        }
    }

    public final void addItems(Collection<? extends T> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.items.addAll(dataList);
        notifyDataSetChanged();
        if (recyclerView != null) {
            RecyclerViewExtensions.toggleEmptyView(recyclerView, emptyView);
        }
    }

    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
        if (recyclerView != null) {
            RecyclerViewExtensions.toggleEmptyView(recyclerView, emptyView);
        }
    }

    public final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingViewHolder(VB binding, View itemView) {
            super(itemView);
            this.binding = binding;

            // getItemViews runs once per holder, at creation, so the click targets stay fixed
            // across rebinds; null entries are skipped.
            List<View> viewsToBind = getItemViews(binding);
            for (View view : viewsToBind) {
                if (view != null) {
                    // The listener looks up the position at click time, so it stays correct when
                    // this holder is rebound to another row.
                    view.setOnClickListener(new ClickListener(this, 0, BindingAdapter.this));
                }
            }

            Intrinsics.checkNotNullParameter(this.binding, "binding");
        }
    }
}
