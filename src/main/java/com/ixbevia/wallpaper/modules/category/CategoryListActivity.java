/*
 * Shows a list of categories handed over in the launching intent, with a title that depends on an
 * AI flag, a small banner ad and a blurred top bar padded by the status bar height. initViews
 * reads the extras and logs view events. It may pick one random promo app from a stored JSON
 * string, then builds the adapter's item list by putting a header, an optional promo card and ad
 * placeholders around the real categories. setupData only wires the back button. The lazy status
 * bar height is shared by the blur padding and the adapter.
 */
package com.ixbevia.wallpaper.modules.category;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.BaseActivity;
import app.ads2.BindingAdapter;

import com.ixbevia.wallpaper.R;
import com.ixbevia.wallpaper.data.model.CategoryData;
import com.ixbevia.wallpaper.data.model.PromoApp;
import com.google.gson.Gson;

import app.databinding.ActivityCategoryListBinding;

import app.ui.grid.GridSpacingDecoration;
import app.ui.grid.GridSpanSizeLookup;
import app.ui.grid.PrefsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ui.CategoryAdapter;
import app.ui.CategorySelectLambda;
import app.ui.DetailsActionClickListener;
import app.ui.PromoAppListTypeToken;

import app.util.AppUtilsKt;
import app.util.ViewExt;

public final class CategoryListActivity extends BaseActivity<ActivityCategoryListBinding> {
    public CategoryAdapter categoryAdapter;

    /**
     * Set from the intent extra; it only changes the title text and, through it, the logged event
     * names.
     */
    public boolean isAiCategory = false;

    /**
     * Starts empty and is replaced only when the intent carries a category list, so a missing
     * extra leaves an empty grid.
     */
    public List<CategoryData> categories = Collections.emptyList();
    /**
     * Null means no promo card is inserted and the span lookup gets -1.
     */
    public PromoApp promoApp = null;
    public final Lazy statusBarHeight;

    public CategoryListActivity() {
        super(R.layout.activity_category_list);
        // Lazily resolves the status bar height of this activity
        final class StatusBarHeightProvider extends Lambda implements Function0 {
            public StatusBarHeightProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AppUtilsKt.getStatusBarHeight(CategoryListActivity.this);
            }
        }
        // Computed on the first getValue and then reused for both the blur padding and the
        // adapter.
        statusBarHeight = LazyKt.lazy(new StatusBarHeightProvider());
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            isAiCategory = intent.getBooleanExtra("isAiCategory", false);
        }

        if (intent != null) {
            List list;
            // API 33 and up use the typed overload, and older versions use the untyped one; either
            // way the result is copied into a read-only list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ArrayList extra = intent.getParcelableArrayListExtra("categoryList", CategoryData.class);
                if (extra != null) {
                    list = CollectionsKt.toList(extra);
                } else {
                    list = null;
                }
            } else {
                ArrayList extra = intent.getParcelableArrayListExtra("categoryList");
                if (extra != null) {
                    list = CollectionsKt.toList(extra);
                } else {
                    list = null;
                }
            }
            if (list != null) {
                categories = list;
            }
        }
        ActivityCategoryListBinding binding = getBinding();

        // Gives "AI Categories" or "Categories"; the same text feeds both event names below.
        String title = (isAiCategory ? "AI " : "").concat("Categories");
        Intrinsics.checkNotNullExpressionValue(title, "toString(...)");
        binding.tvTitle.setText(title);

        // For example "view_all_AI Categories", which is logged only when the older event scheme
        // is enabled.
        String viewAllName = "view_all_" + getBinding().tvTitle.getText();
        Intrinsics.checkNotNullParameter(viewAllName, "name");
        if (getOldEventsEnabled()) {
            BaseActivity.logEvent(viewAllName);
        }

        BaseActivity.logEvent("category_view_all", new Pair[] { new Pair<>("item_name", String.valueOf(getBinding().tvTitle.getText()))});

        LinearLayout linearLayout = getBinding().llMainNativeSmall;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llMainNativeSmall");
        loadBannerAd(linearLayout);

        ConstraintLayout root = binding.clMain;
        // The blur view is given the root layout to blur; its top padding clears the status bar
        // and its sides get 6 dp.
        binding.blurView.setupWith(root);
        getBinding().blurView.setPadding(ViewExt.dpToPx(6), ((Number) statusBarHeight.getValue()).intValue(), ViewExt.dpToPx(6), 0);

        ConstraintLayout clMain = getBinding().clMain;
        Intrinsics.checkNotNullExpressionValue(clMain, "clMain");
        ViewExt.applyInsets(clMain);

        // Picks a random promo app from the stored JSON list, if there is one
        PromoApp selectedPromoApp = null;
        if (PrefsHelper.getString("promo_apps", false).length() > 0) {
            // Removing every backslash and then the first and last characters turns a quoted,
            // escaped array such as "[{\"id\":1}]" into [{"id":1}], which Gson can parse as a
            // list.
            String unescapedPromoApps = PrefsHelper.getString("promo_apps", true).replace("\\", "");
            String trimmedPromoApps = unescapedPromoApps.substring(1, unescapedPromoApps.length() - 1);
            Intrinsics.checkNotNullExpressionValue(trimmedPromoApps, "substring(...)");
            Gson gson = new Gson();
            Object promoApps = gson.fromJson(trimmedPromoApps, new PromoAppListTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(promoApps, "fromJson(...)");
            // One entry is chosen at random; an empty stored array makes random throw rather than
            // yield null.
            selectedPromoApp = (PromoApp) CollectionsKt.random((Collection<?>)((List<?>) promoApps), Random.Default);

        }

        promoApp = selectedPromoApp;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // The lookup gets the ad spacing plus 1 when a promo card exists, the index that card
        // takes below, or -1 when it does not.
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(getAdIndex(), promoApp != null ? 1 : -1));
        categoryAdapter = new CategoryAdapter(this, ((Number) statusBarHeight.getValue()).intValue(), promoApp);
        categoryAdapter.itemClickListener = new CategorySelectLambda(this);

        getBinding().rvCategoryList.setLayoutManager(gridLayoutManager);
        getBinding().rvCategoryList.addItemDecoration(new GridSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.fixed_photo_spacing)));
        getBinding().rvCategoryList.setAdapter(categoryAdapter);

        BindingAdapter adapter = categoryAdapter;
        // The plain categories are set first and then replaced below by the decorated list, or
        // cleared when there are none.
        adapter.setItems((Collection)categories);

        BindingAdapter bindingAdapter = categoryAdapter;
        RecyclerView recyclerView = getBinding().rvCategoryList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCategoryList");
        List<CategoryData> list = categories;
        if (list.isEmpty()) {
            bindingAdapter.clearItems();
        } else {
            // Header item first, then the promo card when a promo app is available
            ArrayList items = new ArrayList(list);
            // A placeholder named FirstItem takes position 0 as the header; its empty fields carry
            // no data.
            items.add(0, new CategoryData("FirstItem", "", 0, 0, 0, false));
            if (promoApp != null) {
                int promoPosition = 1;
                // Goes right after the header, so with a promo the real categories start at index
                // 2.
                items.add(promoPosition, new CategoryData("Promo", "", 0, 0, 0, false));
            }
            // Inserts an ad placeholder at every ad-index position
            if (getAdIndex() > 1) {
                // Starting at 1 keeps index 0 for the header. The size is re-read each pass
                // because inserts grow the list. With ad index 4 and items [H, P, c1..c5], one Ad
                // goes in at 4, and then 8 is not below the new size of 8. An ad index of 1 would
                // never stop inserting and 0 would divide by zero, so it must be above 1.
                int position = 1;
                while (position < items.size()) {
                    if (position % getAdIndex() == 0) {
                        items.add(position, new CategoryData("Ad", "", 0, 0, 0, false));
                    }
                    position++;
                }
            }
            // Replaces the earlier plain list, and the grid is scrolled back to the top.
            bindingAdapter.setItems(items);
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public final void setupData() {
        ImageView imageView = getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ViewExt.animateClick(imageView);
        getBinding().ivBack.setOnClickListener(new DetailsActionClickListener(this, 0));
    }

}
