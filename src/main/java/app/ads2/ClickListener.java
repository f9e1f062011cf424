package app.ads2;

import android.view.View;

import app.databinding.DetailsBinding;
import app.util.AppUtilsKt;
import app.wallpaper.task.CachedFileLoader;
import app.wallpaper.task.WallpaperShareLauncher;

import com.ixbevia.wallpaper.modules.detail.DetailsActivity;
import com.ixbevia.wallpaper.modules.wallpaper.SetWallpaperActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One listener class serves three click handlers. target and extra must have the types the switch
 * expects for that type, or the casts throw.
 */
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
        final int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0: {
                final BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) target;
                final BindingAdapter adapter = (BindingAdapter) extra;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // Clicks are ignored when holder.c() is negative or at or beyond the item count,
                // for example after clearItems. That keeps items.get from throwing.
                if (holder.c() < 0 || holder.c() >= adapter.items.size())
                    return;

                Function3 clickListener = adapter.itemClickListener;
                if (clickListener != null) {
                    Intrinsics.checkNotNull(view);
                    clickListener.invoke(view, holder.c(), adapter.items.get(holder.c()));
                }
                return;
            }
            case 1: {
                DetailsActivity activity = (DetailsActivity) target;
                DetailsBinding binding = (DetailsBinding) extra;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // isPending is cleared before updateViews so the refreshed views reflect the
                // non-pending state.
                activity.isPending = false;
                activity.updateViews(binding);
                return;
            }
            // Any type other than 0 or 1 runs the wallpaper share action.
            default: {
                final BottomSheetDialog sheetDialog = (BottomSheetDialog) target;
                final SetWallpaperActivity activity = (SetWallpaperActivity) extra;

                Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The sheet closes before the share work starts.
                sheetDialog.dismiss();
                WallpaperShareLauncher shareHelper = new WallpaperShareLauncher(activity);
                // The temp file sits in a mutable Ref so the loader can read or replace it.
                Ref.ObjectRef file = new Ref.ObjectRef();
                file.element = AppUtilsKt.createTempImageFile(activity);
                E0.E_2.z(E0.E_2.v(activity), null, new CachedFileLoader(shareHelper, file, activity, null), 3);
                return;
            }
        }
    }
}
