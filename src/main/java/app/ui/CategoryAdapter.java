/*
 * Binds a list whose rows come in four kinds, chosen by each CategoryData's thumb value:
 * "FirstItem" is a header, "Ad" an ad slot, "Promo" a promoted app, and anything else a category.
 * getItemViewType picks the kind, getLayoutRes maps it to a layout for the base BindingAdapter,
 * and bindItem fills the row for that kind. ButtonClickListener kind 0 handles the promo row's
 * click by reading this adapter's activity and promoApp.
 */
package app.ui;

import com.ixbevia.wallpaper.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import app.ads2.BindingAdapter;
import app.databinding.ListItemPromoAppBinding;
import app.databinding.ListItemCategoryListBinding;
import app.databinding.ListItemAppBarHeightBinding;
import app.databinding.ListItemAdBinding;
import app.util.ViewExt;

import android.app.Activity;
import android.view.View;

import com.ixbevia.wallpaper.data.model.CategoryData;
import com.ixbevia.wallpaper.data.model.PromoApp;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;
import java.util.List;

public final class CategoryAdapter extends BindingAdapter<ViewDataBinding, CategoryData> implements BindingAdapter.LayoutResProvider {
    public final Activity activity;
    public final PromoApp promoApp;
    /**
     * Applied as top padding to the header row only.
     */
    public final int topPadding;
    public CategoryAdapter(Activity activity, int topPadding, PromoApp promoApp) {
        super(R.layout.list_item_category_list);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.topPadding = topPadding;
        this.promoApp = promoApp;
        // Registering itself as provider lets the base adapter resolve each view type's layout
        // through getLayoutRes.
        super.layoutResProvider = this;
    }

    @Override
    public final int getLayoutRes(int viewType) {
        if (viewType == 0) {
            return R.layout.list_item_app_bar_height;
        }
        if (viewType == 3) {
            return R.layout.list_item_promo_app;
        } else {
            if (viewType == 2) {
                return R.layout.list_item_ad;
            } else {
                return R.layout.list_item_category_list;
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // getThumb must not return null here, or hashCode throws. Each number is checked against
        // the hash before equals confirms the literal, so a colliding hash with other text falls
        // through to 1.
        String thumb = ((CategoryData) items.get(position)).getThumb();
        int hash = thumb.hashCode();
        if (hash != 2115) {
            if (hash != 77388015) {
                if (hash == 2136672707 && thumb.equals("FirstItem")) {
                    return 0;
                }
            } else if (thumb.equals("Promo")) {
                return 3;
            }
        } else if (thumb.equals("Ad")) {
            return 2;
        }
        // Any other thumb, including an empty one, makes a regular category row.
        return 1;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, CategoryData item) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // The type is recomputed from the position, so binding follows the same thumb rules. A
        // binding of an unexpected class is skipped without error.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            ListItemAppBarHeightBinding headerBinding = binding instanceof ListItemAppBarHeightBinding ? (ListItemAppBarHeightBinding) binding : null;
            if (headerBinding != null) {
                headerBinding.container.setPadding(0, topPadding, 0, 0);
            }
            return;
        }
        if (viewType == 1) {
            ListItemCategoryListBinding categoryBinding = binding instanceof ListItemCategoryListBinding ? (ListItemCategoryListBinding) binding : null;
            if (categoryBinding != null) {
                RoundedImageView ivImage = categoryBinding.getIvImage();
                Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                ViewExt.loadImage(ivImage, item.getThumb());
                StringBuilder sb = new StringBuilder();
                String title = ViewExt.formatTitle(item.getTitle());
                // Upper-cases only the first character, so a formatted title "nature" becomes
                // "Nature"; an empty title stays empty.
                if (title.length() > 0) {
                    char firstLetter = title.charAt(0);
                    String rest = title.substring(1);
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    title = Character.toUpperCase(firstLetter) + rest;
                }
                String subtitle = sb.append(title).toString();
                Intrinsics.checkNotNullExpressionValue(subtitle, "toString(...)");
                categoryBinding.subtitle.setText(subtitle);
                View tvNewLabel = categoryBinding.getTvNewLabel();
                Intrinsics.checkNotNullExpressionValue(tvNewLabel, "tvNewLabel");
                // The label shows only when is_new() returns exactly 1.
                tvNewLabel.setVisibility(item.is_new() == 1 ? View.VISIBLE : View.GONE);
            }
            return;
        }
        // Ad rows, type 2, reach this point and get no binding.
        if (viewType == 3) {
            ListItemPromoAppBinding promoBinding = binding instanceof ListItemPromoAppBinding ? (ListItemPromoAppBinding) binding : null;
            if (promoBinding != null) {
                RoundedImageView ivPromo = promoBinding.ivPromo;
                Intrinsics.checkNotNullExpressionValue(ivPromo, "ivPromo");
                // With no promo app, the image is loaded from an empty string.
                String thumb = promoApp != null ? promoApp.getThumb() : null;
                if (thumb == null) {
                    thumb = "";
                }
                ViewExt.loadImage(ivPromo, thumb);
                ivPromo.setOnClickListener(new ButtonClickListener(0, this));
            }
        }
    }

    @Override
    public final List<View> getItemViews(ViewDataBinding binding) {
        // Only category and ad rows expose their root view; header and promo rows give an empty
        // list.
        return binding instanceof ListItemCategoryListBinding ? CollectionsKt.listOf(((ListItemCategoryListBinding) binding).getRoot()) : binding instanceof ListItemAdBinding ? CollectionsKt.listOf(((ListItemAdBinding) binding).getRoot()) : Collections.emptyList();
    }
}
