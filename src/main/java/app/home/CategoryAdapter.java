/*
 * Binds category rows, one ListItemCategoryBinding per CategoryData, using the list_item_category
 * layout passed to BindingAdapter. bindItem loads the thumbnail, sets a title with its first
 * letter upper-cased, and shows or hides a "new" label. getItemViews gives the base adapter the
 * single click-target view of each row.
 */
package app.home;

import com.ixbevia.wallpaper.R;
import android.view.View;

import app.ads2.BindingAdapter;
import app.databinding.ListItemCategoryBinding;
import app.util.ViewExt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.ixbevia.wallpaper.data.model.CategoryData;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class CategoryAdapter extends BindingAdapter<ListItemCategoryBinding, CategoryData> {
    public CategoryAdapter() {
        super(R.layout.list_item_category);
    }

    @Override
    public final void bindItem(ListItemCategoryBinding binding, int position, CategoryData item) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        RoundedImageView ivImage = binding.getIvImage();
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        ViewExt.loadImage(ivImage, item.getThumb());
        String title = ViewExt.formatTitle(item.getTitle());
        // Capitalize the first letter of the title
        if (title.length() > 0) {
            char first = Character.toUpperCase(title.charAt(0));
            // Example: a formatted title "nature" becomes "N" plus "ature", giving "Nature". An
            // empty title skips this block and is set unchanged.
            String rest = title.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            title = first + rest;
        }
        binding.getTvItemTitle().setText(title);
        View view = binding.getTvNewLabel();
        Intrinsics.checkNotNullExpressionValue(view, "tvNewLabel");
        // The label shows only when is_new is exactly 1. Any other value sets GONE, so the label
        // takes no space in the row.
        view.setVisibility(item.is_new() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final List<View> getItemViews(ListItemCategoryBinding binding) {
        return CollectionsKt.listOf(binding.getClickTarget());
    }
}
