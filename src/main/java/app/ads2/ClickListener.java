/*
 * A shared View.OnClickListener whose action is chosen by type. Type 0 forwards a row click from
 * BindingAdapter to its itemClickListener. Type 1 clears the free selection on the details screen
 * and redraws the option views. Any other value dismisses a bottom sheet and starts a coroutine
 * that loads a temporary image file for sharing. Each branch casts target and extra to the types
 * it expects, so a mismatched pair throws ClassCastException on click.
 */
package app.ads2;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.LayoutDownloadWallpaperBinding;
import app.util.AppUtilsKt;
import app.wallpaper.task.CachedFileLoader;
import app.wallpaper.task.WallpaperShareLauncher;

import com.ixbevia.wallpaper.modules.detail.DetailsActivity;
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickListener implements View.OnClickListener {
    // Selects which kind of objects target and extra hold.
    public final int type;
    public final Object target;
    public final Object extra;

    public ClickListener(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // BindingAdapter creates this listener with the holder as target, type 0 and
                // itself as extra.
                final BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) target;
                final BindingAdapter adapter = (BindingAdapter) extra;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // Clicks are ignored when the position is negative or at or beyond the item count,
                // for example after clearItems. That keeps items.get from throwing.
                if (holder.getBindingAdapterPosition() < 0 || holder.getBindingAdapterPosition() >= adapter.items.size())
                    return;

                // The listener is read on every click, so one set after the holder was created
                // still receives clicks.
                Function3 clickListener = adapter.itemClickListener;
                if (clickListener != null) {
                    Intrinsics.checkNotNull(view);
                    // The item comes from the adapter's current list at the holder's position, not
                    // from the binding.
                    clickListener.invoke(view, holder.getBindingAdapterPosition(), adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 1: {
                DetailsActivity activity = (DetailsActivity) target;
                LayoutDownloadWallpaperBinding binding = (LayoutDownloadWallpaperBinding) extra;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // The HD option is selected before updateOptionViews so the refreshed views show it.
                activity.setFreeSelected(false);
                activity.updateOptionViews(binding);
                return;
            }
            default: {
                final BottomSheetDialog sheetDialog = (BottomSheetDialog) target;
                final SetWallpaperActivity activity = (SetWallpaperActivity) extra;

                Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The sheet is dismissed before loading starts, so it closes even while the file
                // is still loading.
                sheetDialog.dismiss();
                WallpaperShareLauncher shareLauncher = new WallpaperShareLauncher(activity);
                // The file is kept in a Ref.ObjectRef, a mutable box that the coroutine shares
                // with this method.
                Ref.ObjectRef file = new Ref.ObjectRef();
                file.element = AppUtilsKt.createTempImageFile(activity);
                // Running in the activity's lifecycle scope means the load is cancelled when the
                // activity is destroyed; DEFAULT start schedules it without blocking the click.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CachedFileLoader(shareLauncher, file, activity, null));
                return;
            }
        }
    }
}
