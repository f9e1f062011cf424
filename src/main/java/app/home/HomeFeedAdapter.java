/*
 * Drives a grid in which every ImageData row is one of four kinds, told apart only by its thumb
 * string. "FirstItem", "Promo" and "Ad" select the header, promo and ad types, and any other thumb
 * is loaded as an image. The adapter sets itself as the base class's layoutResProvider, so
 * getLayoutRes maps each type to its layout. bindItem fills the matching binding, and getItemViews
 * names the views that take clicks. Image cells get the configured aspect ratio and a premium
 * badge controlled by a flag that is read lazily.
 */
package app.home;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ads2.BindingAdapter;
import app.databinding.ListItemImageBinding;
import app.databinding.ListItemPromoAppBinding;
import app.databinding.ListItemAppBarHeightBinding;
import app.databinding.ListItemAdBinding;
import app.ui.SwitchClickListener;
import app.ui.grid.PrefsHelper;
import app.util.ViewExt;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.pref.BaseSharedPref;
import com.ixbevia.wallpaper.R;
import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.data.model.PromoApp;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;
import java.util.List;

/**
 * Home grid adapter: a first header item, image items, native ad slots and a promo item.
 */
public final class HomeFeedAdapter extends BindingAdapter<ViewDataBinding, ImageData> implements BindingAdapter.LayoutResProvider {
    /**
     * Returns true only when ads are currently needed and "enable_premium" parses as the integer
     * 1. A missing or non-numeric value makes toIntOrNull return null, which gives false, and "2"
     * also gives false.
     */
    public static final class PremiumFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {
        public static final PremiumFlagSupplier INSTANCE = new PremiumFlagSupplier(0);

        public PremiumFlagSupplier(int arity) {
            super(arity);
        }

        @Override
        public final Boolean invoke() {
            boolean needToShowAd = BaseSharedPref.INSTANCE.getNeedToShowAd();
            boolean enabled = false;
            if (needToShowAd) {
                Integer flag = StringsKt.toIntOrNull(PrefsHelper.getString("enable_premium", false));
                if (flag != null && flag.intValue() == 1) {
                    enabled = true;
                }
            }
            return enabled;
        }
    }

    /**
     * Top padding in pixels for the header cell. The field is mutable, so a new value takes effect
     * the next time the header is bound.
     */
    public int topPadding;
    public final Activity activity;
    /**
     * Used as the ConstraintSet dimension ratio of iv_image in every image cell, so it must be a
     * ratio string that ConstraintLayout accepts, such as "9:16".
     */
    public final String aspectRatio;
    /**
     * May be null. The promo cell then loads an empty string as its image.
     */
    public final PromoApp promoApp;
    /**
     * Computed through Lazy from PremiumFlagSupplier on its first get() in bindItem.
     */
    public final Lazy<Boolean> premiumEnabled = LazyKt.lazy(PremiumFlagSupplier.INSTANCE);

    public HomeFeedAdapter(Activity activity, int topPadding, String aspectRatio, PromoApp promoApp) {
        super(R.layout.list_item_image);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(aspectRatio, "ratio");
        this.activity = activity;
        this.topPadding = topPadding;
        this.aspectRatio = aspectRatio;
        this.promoApp = promoApp;
        this.layoutResProvider = this;
    }

    @Override
    public final int getLayoutRes(int viewType) {
        if (viewType == 0) return R.layout.list_item_app_bar_height;
        if (viewType == 3) return R.layout.list_item_promo_app;
        if (viewType == 2) return R.layout.list_item_ad;
        return R.layout.list_item_image;
    }

    @Override
    public final int getItemViewType(int pos) {
        // The type depends only on the thumb marker string. A null thumb throws a
        // NullPointerException from the string switch.
        ImageData item = items.get(pos);
        String thumb = item.getThumb();
        switch (thumb) {
            case "FirstItem":
                return 0;
            case "Promo":
                return 3;
            case "Ad":
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int pos, ImageData item) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // The type is worked out again from the position, and each branch checks the binding class
        // with instanceof. A binding of the wrong class is skipped without an error.
        int viewType = getItemViewType(pos);
        if (viewType == 0) {
            ListItemAppBarHeightBinding b = binding instanceof ListItemAppBarHeightBinding ? (ListItemAppBarHeightBinding) binding : null;
            if (b != null) {
                b.container.setPadding(0, this.topPadding, 0, 0);
            }
        } else if (viewType == 1) {
            ListItemImageBinding b = binding instanceof ListItemImageBinding ? (ListItemImageBinding) binding : null;
            if (b != null) {
                // The cell's current constraints are cloned, only iv_image's ratio is changed, and
                // the result is applied back. The layout's stored ConstraintSet is then cleared
                // and a new layout pass is requested.
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout parent = b.getConstraintLayout();
                constraintSet.clone(parent);
                constraintSet.setDimensionRatio(R.id.iv_image, this.aspectRatio);
                constraintSet.applyTo(parent);
                parent.setConstraintSet(null);
                parent.requestLayout();
                RoundedImageView ivImage = b.getIvImage();
                Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                ViewExt.loadImage(ivImage, item.getThumb());
                View ivPremium = b.getIvPremium();
                Intrinsics.checkNotNullExpressionValue(ivPremium, "ivPremium");
                // The first getValue runs PremiumFlagSupplier once, and later binds reuse the
                // cached result, so a changed preference is not seen by this adapter. The badge
                // shows only when that flag is true and is_locked equals 1.
                ivPremium.setVisibility((premiumEnabled.getValue().booleanValue() && item.is_locked() == 1) ? View.VISIBLE : View.GONE);
            }
        } else if (viewType == 2) {
            // Native ad slot: nothing to bind
        } else if (viewType == 3) {
            ListItemPromoAppBinding b = binding instanceof ListItemPromoAppBinding ? (ListItemPromoAppBinding) binding : null;
            if (b != null) {
                RoundedImageView ivPromo = b.ivPromo;
                Intrinsics.checkNotNullExpressionValue(ivPromo, "ivPromo");
                String promoThumb = null;
                PromoApp promo = this.promoApp;
                if (promo != null) promoThumb = promo.getThumb();
                ViewExt.loadImage(ivPromo, promoThumb == null ? "" : promoThumb);
                // Every bind attaches a new SwitchClickListener with code 2 and this adapter,
                // replacing the listener left on a reused view.
                ivPromo.setOnClickListener(new SwitchClickListener(2, this));
            }
        }
    }

    @Override
    public final List<View> getItemViews(ViewDataBinding binding) {
        List<View> listOf;
        if (binding instanceof ListItemImageBinding) {
            listOf = CollectionsKt.listOf(((ListItemImageBinding) binding).getConstraintLayout());
        } else {
            // Header and promo cells return an empty list, so the base adapter gets no views from
            // them.
            listOf = binding instanceof ListItemAdBinding ? CollectionsKt.listOf(((ListItemAdBinding) binding).getClickTarget()) : Collections.emptyList();
        }
        return listOf;
    }
}
