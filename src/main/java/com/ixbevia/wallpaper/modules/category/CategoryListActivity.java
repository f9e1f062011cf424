package com.ixbevia.wallpaper.modules.category;

import E0.E_2;

import I3.b_2;

import J4.n_2;
import J4.p_2;

import P3.f_2;

import V4.j_2;
import V4.k_2;

import W4.c_2;

import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b5.h_2;

import app.ads2.BaseActivity;
import app.ads2.BindingAdapter;

import com.ixbevia.wallpaper.R;
import com.ixbevia.wallpaper.data.model.CategoryData;
import com.ixbevia.wallpaper.data.model.PromoApp;
import com.google.gson.Gson;

import app.databinding.BlurListBaseBinding;

import app.ui.grid.GridSpacingDecoration;
import app.ui.grid.GridSpanSizeLookup;
import app.ui.grid.PrefsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.ui.CategoryAdapter;
import app.ui.CategorySelectLambda;
import app.ui.DetailsActionClickListener;
import app.ui.PromoAppListTypeToken;

import app.util.AppUtilsKt;
import app.util.ViewExt;

public final class CategoryListActivity extends BaseActivity<BlurListBaseBinding> {
    public static final int DEFAULT_INT = 0;
    public CategoryAdapter categoryAdapter;

    public boolean isAiCategory = false;

    public List<CategoryData> categories = p_2.e;
    public PromoApp promoApp = null;
    public final I4.h_2 statusBarHeight;

    public CategoryListActivity() {
        super(R.layout.blur_list_base);
        // Lazily resolves the status bar height of this activity
        final class StatusBarHeightProvider extends k_2 implements U4.a_2 {
            public StatusBarHeightProvider() {
                super(0);
            }

            @Override
            public final Object b() {
                return AppUtilsKt.getStatusBarHeight(CategoryListActivity.this);
            }
        }
        statusBarHeight = new I4.h_2<>(new StatusBarHeightProvider());
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the screen shows the plain, non-AI list.
            isAiCategory = intent.getBooleanExtra("isAiCategory", false);
        }

        Intent intent1 = getIntent();
        if (intent1 != null) {
            List list;
            // Both branches end the same way. When no list is found, categories keeps its prior
            // value.
            if (Build.VERSION.SDK_INT >= 33) {
                ArrayList list1 = f_2.d(intent1);
                if (list1 != null) {
                    list = n_2.F(list1);
                } else {
                    list = null;
                }
            } else {
                ArrayList parcelableArrayListExtra = intent1.getParcelableArrayListExtra("categoryList");
                if (parcelableArrayListExtra != null) {
                    list = n_2.F(parcelableArrayListExtra);
                } else {
                    list = null;
                }
            }
            if (list != null) {
                categories = list;
            }
        }
        BlurListBaseBinding binding = getBinding();

        // Gives "AI Categories" or "Categories".
        String title = (isAiCategory ? "AI " : "").concat("Categories");
        j_2.d(title, "toString(...)");
        binding.title.setText(title);

        // The event name embeds the title as shown, e.g. "view_all_AI Categories" before it is
        // normalised.
        String viewAllName = "view_all_" + ((BlurListBaseBinding)getBinding()).title.getText();
        j_2.e(viewAllName, "name");
        if ((Boolean) analyticsEnabled.a()) {
            I3.a_2.a().a.zza(N.e_2.f(viewAllName, Locale.ROOT, "toLowerCase(...)", " ", "_"), new b_2().a);
        }

        BaseActivity.logEvent("category_view_all", new I4.e_2[] { new I4.e_2("item_name", String.valueOf(((BlurListBaseBinding)getBinding()).title.getText()))});

        LinearLayout linearLayout = ((BlurListBaseBinding)getBinding()).llMainNativeSmall;
        j_2.d(linearLayout, "llMainNativeSmall");
        loadBannerAd(linearLayout);

        BlurListBaseBinding binding2 = getBinding();
        ConstraintLayout root = binding2.clMain;
        binding2.blurView.a(root);
        // The top padding is the status bar height, the same value later handed to the adapter.
        getBinding().blurView.setPadding(E_2.r(6), ((Number) statusBarHeight.a()).intValue(), E_2.r(6), 0);

        ConstraintLayout clMain = ((BlurListBaseBinding)getBinding()).clMain;
        j_2.d(clMain, "clMain");
        ViewExt.setupInsets(clMain);

        // Picks a random promo app from the stored JSON list, if there is one
        PromoApp selectedPromoApp = null;
        if (PrefsHelper.getString("promo_apps", false).length() > 0) {
            // Removes every backslash, then drops the first and last character. For example,
            // "[{\"a\":1}]" wrapped in quotes becomes [{"a":1}]. After backslash removal, the
            // stored text must be at least two characters long or substring throws.
            String unescapedPromoApps = h_2.H(PrefsHelper.getString("promo_apps", true), "\\", "");
            String trimmedPromoApps = unescapedPromoApps.substring(1, unescapedPromoApps.length() - 1);
            j_2.d(trimmedPromoApps, "substring(...)");
            Gson gson = new Gson();
            Object fromJson = gson.c(trimmedPromoApps, new B4.a_2<>(new PromoAppListTypeToken().b));
            j_2.d(fromJson, "fromJson(...)");
            selectedPromoApp = (PromoApp) n_2.D((Collection<?>)((List<?>) fromJson), c_2.e);

        }

        promoApp = selectedPromoApp;

        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        // The second argument is 1 only when a promo card exists, which matches the promo position
        // used below.
        gridLayoutManager.K = new GridSpanSizeLookup(getAdIndex(), promoApp != null ? 1 : -1);
        categoryAdapter = new CategoryAdapter(this, ((Number) statusBarHeight.a()).intValue(), promoApp);
        categoryAdapter.itemClickListener = new CategorySelectLambda(this);

        ((BlurListBaseBinding)getBinding()).rvCategoryList.setLayoutManager(gridLayoutManager);
        getBinding().rvCategoryList.i(new GridSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.fixed_photo_spacing)));
        getBinding().rvCategoryList.setAdapter(categoryAdapter);

        BindingAdapter adapter = categoryAdapter;
        // This raw list is replaced right after, either by clearItems or by the list with the
        // header, promo and ads.
        adapter.setItems((Collection)categories);

        BindingAdapter bindingAdapter = categoryAdapter;
        RecyclerView recyclerView = getBinding().rvCategoryList;
        j_2.d(recyclerView, "rvCategoryList");
        List<CategoryData> list = categories;
        if (list.isEmpty()) {
            bindingAdapter.clearItems();
        } else {
            // Header item first, then the promo card when a promo app is available
            ArrayList items = n_2.G((Collection)list);
            // The header goes in first so the promo lands at index 1 behind it.
            items.add(0, new CategoryData("FirstItem", null, 0, 0, 0, false, 62, null));
            if (promoApp != null) {
                int promoPosition = 1;
                items.add(promoPosition, new CategoryData("Promo", null, 0, 0, 0, false, 62, null));
            }
            // Inserts an ad placeholder at every ad-index position
            if (getAdIndex() != -1) {
                // Starting at 1 keeps index 0 for the header. The size is re-read each pass
                // because inserts grow the list. With ad index 4 and items [H, P, c1..c5], one Ad
                // goes in at 4, and then 8 is not below the new size of 8. getAdIndex() must not
                // be 0 here, since x % 0 throws ArithmeticException.
                int position = 1;
                while (position < items.size()) {
                    if (position % getAdIndex() == 0) {
                        items.add(position, new CategoryData("Ad", null, 0, 0, 0, false, 62, null));
                    }
                    position++;
                }
            }
            bindingAdapter.setItems(items);
            // Starts the rebuilt list from the top.
            recyclerView.i0(0);
        }
    }

    @Override
    public final void setupData() {
        ImageView imageView = ((BlurListBaseBinding)getBinding()).ivBack;
        j_2.d(imageView, "ivBack");
        ViewExt.setupBackIcon(imageView);
        getBinding().ivBack.setOnClickListener(new DetailsActionClickListener(this, 0));
    }

}
