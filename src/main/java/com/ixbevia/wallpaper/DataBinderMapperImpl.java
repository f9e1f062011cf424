/*
 * Turns a layout resource id plus an inflated view into a generated binding object for one of 25
 * layouts, and returns null for ids it does not know. The static table turns each resource id into
 * a case number from 1 to 25, and the switch in the single-view getDataBinder picks the binding
 * class from that number. Before building anything it checks that the view's plain tag equals the
 * exact "layout/<name>_0" string for that layout. For layouts whose views are captured, the steps
 * run in a fixed order: collect views with mapBindings, build the binding from the array slots,
 * set the dirty mask, clear the root tag, store the binding on the view, then invalidate. The
 * array overload never builds a binding, and collectDependencies hands back one extra mapper from
 * the base adapters library.
 */
package com.ixbevia.wallpaper;

import text.MessageBuilder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityCategoryImageBindingImpl;
import app.databinding.ActivityCategoryListBindingImpl;
import app.databinding.ActivityDetailsBindingImpl;
import app.databinding.ListItemImageBindingImpl;
import app.databinding.ListItemPromoAppBindingImpl;
import app.databinding.LayoutPremiumWallpaperBindingImpl;
import app.databinding.DialogRateUsBindingImpl;
import app.databinding.ActivityFirstBindingImpl;
import app.databinding.ListItemAppBarHeightBindingImpl;
import app.databinding.ListItemCategoryBindingImpl;
import app.databinding.ListItemCategoryListBindingImpl;
import app.databinding.LayoutDownloadWallpaperBindingImpl;
import app.databinding.LayoutSetWallpaperBindingImpl;
import app.databinding.ActivitySetWallpaperBindingImpl;
import app.databinding.LayoutAppUpdateBindingImpl;
import app.databinding.ListItemAdBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.LayoutMainMenuBindingImpl;
import app.databinding.LayoutMainMenuBinding;
import app.databinding.NativeAdLargeBindingImpl;
import app.databinding.NativeAdSmallBindingImpl;
import app.databinding.NativeAdMediumBindingImpl;
import app.databinding.BannerAdShimmerBindingImpl;
import app.databinding.NativeAdMediumShimmerBindingImpl;
import app.databinding.DialogAppLoaderBindingImpl;
import app.databinding.LayoutExitAppBindingImpl;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ortiz.touchview.TouchImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the cases handled below
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 25 equals the number of entries put below, so the array never has to
        // grow while the table is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(25);
        // layoutIds and sparseIntArray are the same object, so every put below fills the public
        // table directly.
        layoutIds = sparseIntArray;
        // Case numbers start at 1 because get returns 0 for a missing key, and 0 is the "not ours"
        // signal. A new layout needs a fresh number here and a matching case in getDataBinder.
        sparseIntArray.put(R.layout.activity_category_image, 1);
        sparseIntArray.put(R.layout.activity_category_list, 2);
        sparseIntArray.put(R.layout.activity_details, 3);
        sparseIntArray.put(R.layout.activity_first, 4);
        sparseIntArray.put(R.layout.activity_main, 5);
        sparseIntArray.put(R.layout.activity_set_wallpaper, 6);
        sparseIntArray.put(R.layout.banner_ad_shimmer, 7);
        sparseIntArray.put(R.layout.dialog_app_loader, 8);
        sparseIntArray.put(R.layout.dialog_rate_us, 9);
        sparseIntArray.put(R.layout.layout_app_update, 10);
        sparseIntArray.put(R.layout.layout_download_wallpaper, 11);
        sparseIntArray.put(R.layout.layout_exit_app, 12);
        sparseIntArray.put(R.layout.layout_main_menu, 13);
        sparseIntArray.put(R.layout.layout_premium_wallpaper, 14);
        sparseIntArray.put(R.layout.layout_set_wallpaper, 15);
        sparseIntArray.put(R.layout.list_item_ad, 16);
        sparseIntArray.put(R.layout.list_item_app_bar_height, 17);
        sparseIntArray.put(R.layout.list_item_category, 18);
        sparseIntArray.put(R.layout.list_item_category_list, 19);
        sparseIntArray.put(R.layout.list_item_image, 20);
        sparseIntArray.put(R.layout.list_item_promo_app, 21);
        sparseIntArray.put(R.layout.native_ad_large, 22);
        sparseIntArray.put(R.layout.native_ad_medium, 23);
        sparseIntArray.put(R.layout.native_ad_medium_shimmer, 24);
        sparseIntArray.put(R.layout.native_ad_small, 25);
    }

    /**
     * Lists other mappers that are consulted along with this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Works in two stages. The resource id is translated to a case number, and the view's tag is
     * then checked against the tag string for that case. An unknown id gives null, a null tag
     * gives RuntimeException, and a known id with any other tag gives IllegalArgumentException.
     * Only an exact tag match yields a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id that was never put, so localizedLayoutId <= 0 means this mapper
        // does not own the layout. It returns null instead of throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The plain tag is read with getTag(), which is a separate slot from the keyed tag that
        // setTag(R.id.dataBinding, …) writes later.
        Object tag = view.getTag();
        if (tag == null) {
            // A null tag on a layout this mapper owns is a hard failure rather than a null return,
            // so callers can tell "not my layout" apart from "my layout, but inflated without its
            // tag".
            throw new RuntimeException("view must have a tag");
        }
        // localizedLayoutId can only be 1 to 25 here, because the static table maps every key to
        // one of those values and the check above ruled out 0.
        switch (localizedLayoutId) {
            case 1:
                // The check uses String.equals, so it is an exact, case-sensitive match, and a
                // non-String tag never matches.
                if ("layout/activity_category_image_0".equals(tag)) {
                    // mapBindings fills an array of 9 slots. viewIndexById tells it which slot
                    // each captured view goes into, and null means this layout has no included
                    // layouts.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, ActivityCategoryImageBindingImpl.viewIndexById);
                    // The array is index-addressed and untyped, so every cast must agree with the
                    // view type at that slot. Slot 0 is passed as the ConstraintLayout, and slots
                    // 3 and 5 are not passed to the constructor.
                    ActivityCategoryImageBindingImpl binding = new ActivityCategoryImageBindingImpl(dataBindingComponent, view, (BlurView)bindings[4], (ConstraintLayout)bindings[0], (ImageView)bindings[6], (LinearLayout)bindings[8], (LinearLayout)bindings[2], (RecyclerView)bindings[1], (TextView)bindings[7]);
                    // -1L has all 64 bits set, so every bit of the dirty mask starts out marked.
                    binding.dirtyFlags = -1L;
                    // The layout tag is cleared only after it was matched above. If the tag were
                    // left in place, a later lookup on the same view would see the layout string
                    // again.
                    binding.clMain.setTag(null);
                    // Store the binding on its root view
                    view.setTag(R.id.dataBinding, binding);
                    // This runs last, after the binding is stored on the view, so the rebind it
                    // schedules finds a fully registered binding.
                    binding.invalidateAll();
                    return binding;
                }
                // A known layout with a mismatched tag throws instead of falling through to
                // default, so a wrong variant cannot silently produce null.
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_category_image is invalid. Received: ", tag));
            case 2:
                if ("layout/activity_category_list_0".equals(tag)) {
                    // Same 9-slot layout as case 1, but six views are passed to the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, ActivityCategoryListBindingImpl.viewIndexById);
                    // Compared with case 1, the constructor takes no LinearLayout from slot 2, so
                    // slot indices here do not line up with case 1's argument order.
                    ActivityCategoryListBindingImpl binding = new ActivityCategoryListBindingImpl(dataBindingComponent, view, (BlurView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (LinearLayout) bindings[8], (RecyclerView) bindings[1], (TextView) bindings[7]);
                    binding.dirtyFlags = -1L;
                    binding.clMain.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_category_list is invalid. Received: ", tag));
            case 3:
                if ("layout/activity_details_0".equals(tag)) {
                    // Twelve slots. Several ImageViews are passed in an order that is not
                    // ascending by slot, so the constructor's parameter order decides which slot
                    // feeds which field.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, ActivityDetailsBindingImpl.viewIndexById);
                    ActivityDetailsBindingImpl binding = new ActivityDetailsBindingImpl(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[4], (LinearLayout) bindings[11], (LinearLayout) bindings[2]);
                    binding.dirtyFlags = -1L;
                    binding.clMain.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_details is invalid. Received: ", tag));
            case 4:
                if ("layout/activity_first_0".equals(tag)) {
                    // Six slots are collected, but only slots 2 and 0 reach the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ActivityFirstBindingImpl.viewIndexById);
                    ActivityFirstBindingImpl binding = new ActivityFirstBindingImpl(dataBindingComponent, view, (FrameLayout) bindings[2], (ConstraintLayout) bindings[0]);
                    binding.dirtyFlags = -1L;
                    // This binding exposes its root field as root instead of clMain.
                    binding.root.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_first is invalid. Received: ", tag));
            case 5:
                if ("layout/activity_main_0".equals(tag)) {
                    // This is the only case with includedLayouts. Because of it, mapBindings puts
                    // a nested binding object, not a View, into slot 2, which the constructor
                    // casts to LayoutMainMenuBinding. The lookup map used here is viewIdMap.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 29, ActivityMainBindingImpl.includedLayouts, ActivityMainBindingImpl.viewIdMap);
                    // There are 29 slots and 26 constructor arguments. The plain View entries from
                    // slots 19, 21, 23 and 25 are passed untyped, and the root ConstraintLayout is
                    // slot 0.
                    ActivityMainBindingImpl binding = new ActivityMainBindingImpl(dataBindingComponent, view, (BlurView) bindings[9], (BlurView) bindings[1], (ConstraintLayout) bindings[0], (LinearLayout) bindings[17], (LinearLayout) bindings[24], (LinearLayout) bindings[20], (ImageView) bindings[11], (ImageView) bindings[18], (LinearLayout) bindings[22], (LayoutMainMenuBinding) bindings[2], (LinearLayout) bindings[28], (LinearLayout) bindings[7], (LinearLayout) bindings[26], (RecyclerView) bindings[3], (RecyclerView) bindings[27], (RecyclerView) bindings[6], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[14], (View) bindings[19], (View) bindings[25], (View) bindings[21], (View) bindings[23]);
                    binding.dirtyFlags = -1L;
                    // Here two views have their tags cleared, bottomSheetBlurView and clMain, because
                    // both carried layout tags.
                    binding.bottomSheetBlurView.setTag(null);
                    binding.clMain.setTag(null);
                    // menuBinding comes from index 2, cast to LayoutMainMenuBinding, and may be
                    // null. It is linked back to this parent binding only when present.
                    ViewDataBinding menuBinding = binding.menuInclude;
                    if (menuBinding != null) {
                        menuBinding.containingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_main is invalid. Received: ", tag));
            case 6:
                if ("layout/activity_set_wallpaper_0".equals(tag)) {
                    // This case passes viewIdMap rather than viewIndexById, and slot 1 is cast to
                    // TouchImageView.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, ActivitySetWallpaperBindingImpl.viewIdMap);
                    ActivitySetWallpaperBindingImpl binding = new ActivitySetWallpaperBindingImpl(dataBindingComponent, view, (ConstraintLayout) bindings[0], (FrameLayout) bindings[11], (ImageView) bindings[9], (TouchImageView) bindings[1], (ImageView) bindings[10], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (LottieAnimationView) bindings[5], (ProgressBar) bindings[7], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
                    binding.dirtyFlags = -1L;
                    // The root here is exposed as rootLayout.
                    binding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_set_wallpaper is invalid. Received: ", tag));
            case 7:
                if ("layout/banner_ad_shimmer_0".equals(tag)) {
                    // A single slot with no index map, so slot 0 is the root view itself, cast to
                    // ShimmerFrameLayout and passed straight in without a local array.
                    BannerAdShimmerBindingImpl binding = new BannerAdShimmerBindingImpl(dataBindingComponent, view, (ShimmerFrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.shimmerLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for banner_ad_shimmer is invalid. Received: ", tag));
            case 8:
                if ("layout/dialog_app_loader_0".equals(tag)) {
                    // For this case and cases 9 through 15, the mapper only calls the two-argument
                    // constructor. It does no dirty-flag setup, tag clearing, dataBinding
                    // registration or invalidateAll here, so any such setup must come from the
                    // constructor.
                    return new DialogAppLoaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_app_loader is invalid. Received: ", tag));
            case 9:
                if ("layout/dialog_rate_us_0".equals(tag)) {
                    return new DialogRateUsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_rate_us is invalid. Received: ", tag));
            case 10:
                if ("layout/layout_app_update_0".equals(tag)) {
                    return new LayoutAppUpdateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_app_update is invalid. Received: ", tag));
            case 11:
                if ("layout/layout_download_wallpaper_0".equals(tag)) {
                    return new LayoutDownloadWallpaperBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_download_wallpaper is invalid. Received: ", tag));
            case 12:
                if ("layout/layout_exit_app_0".equals(tag)) {
                    return new LayoutExitAppBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_exit_app is invalid. Received: ", tag));
            case 13:
                if ("layout/layout_main_menu_0".equals(tag)) {
                    return new LayoutMainMenuBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_main_menu is invalid. Received: ", tag));
            case 14:
                if ("layout/layout_premium_wallpaper_0".equals(tag)) {
                    return new LayoutPremiumWallpaperBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_premium_wallpaper is invalid. Received: ", tag));
            case 15:
                if ("layout/layout_set_wallpaper_0".equals(tag)) {
                    return new LayoutSetWallpaperBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_set_wallpaper is invalid. Received: ", tag));
            case 16:
                if ("layout/list_item_ad_0".equals(tag)) {
                    // The pattern is the same as case 7: one slot whose slot 0 is the root, here
                    // cast to LinearLayout and exposed as container.
                    ListItemAdBindingImpl binding = new ListItemAdBindingImpl(dataBindingComponent, view, (LinearLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_ad is invalid. Received: ", tag));
            case 17:
                if ("layout/list_item_app_bar_height_0".equals(tag)) {
                    // One slot again, with the root cast to FrameLayout.
                    ListItemAppBarHeightBindingImpl binding = new ListItemAppBarHeightBindingImpl(dataBindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_app_bar_height is invalid. Received: ", tag));
            case 18:
                if ("layout/list_item_category_0".equals(tag)) {
                    // Four slots: slot 0 is the FrameLayout root, slot 1 the RoundedImageView, and
                    // slots 3 and 2 the two TextViews, in that argument order.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ListItemCategoryBindingImpl.viewIndexById);
                    ListItemCategoryBindingImpl binding = new ListItemCategoryBindingImpl(dataBindingComponent, view, (FrameLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_category is invalid. Received: ", tag));
            case 19:
                if ("layout/list_item_category_list_0".equals(tag)) {
                    // This matches case 18 slot for slot, but builds
                    // ListItemCategoryListBindingImpl.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ListItemCategoryListBindingImpl.viewIndexById);
                    ListItemCategoryListBindingImpl binding = new ListItemCategoryListBindingImpl(dataBindingComponent, view, (FrameLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_category_list is invalid. Received: ", tag));
            case 20:
                if ("layout/list_item_image_0".equals(tag)) {
                    // Three slots: the ConstraintLayout root at 0, a RoundedImageView at 1 and an
                    // ImageView at 2.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ListItemImageBindingImpl.viewIndexById);
                    ListItemImageBindingImpl binding = new ListItemImageBindingImpl(dataBindingComponent, view, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (ImageView) bindings[2]);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_image is invalid. Received: ", tag));
            case 21:
                if ("layout/list_item_promo_app_0".equals(tag)) {
                    // Two slots, so the binding gets only the root and one RoundedImageView.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ListItemPromoAppBindingImpl.viewIndexById);
                    ListItemPromoAppBindingImpl binding = new ListItemPromoAppBindingImpl(dataBindingComponent, view, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1]);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_promo_app is invalid. Received: ", tag));
            case 22:
                if ("layout/native_ad_large_0".equals(tag)) {
                    // Like cases 8 to 15, the binding is returned straight from the constructor
                    // with no extra setup in this mapper.
                    return new NativeAdLargeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for native_ad_large is invalid. Received: ", tag));
            case 23:
                if ("layout/native_ad_medium_0".equals(tag)) {
                    // Thirteen slots are collected, but only slot 0, the NativeAdView root, is
                    // passed to the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, NativeAdMediumBindingImpl.viewIndexById);
                    NativeAdMediumBindingImpl binding = new NativeAdMediumBindingImpl(dataBindingComponent, view, (NativeAdView) bindings[0]);
                    binding.dirtyFlags = -1L;
                    binding.adView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for native_ad_medium is invalid. Received: ", tag));
            case 24:
                if ("layout/native_ad_medium_shimmer_0".equals(tag)) {
                    // This is built the same way as case 7, with a single slot whose root is a
                    // ShimmerFrameLayout.
                    NativeAdMediumShimmerBindingImpl binding = new NativeAdMediumShimmerBindingImpl(dataBindingComponent, view, (ShimmerFrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.shimmerLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for native_ad_medium_shimmer is invalid. Received: ", tag));
            case 25:
                if ("layout/native_ad_small_0".equals(tag)) {
                    // Six slots are collected, and again only the NativeAdView root at slot 0 is
                    // passed on.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, NativeAdSmallBindingImpl.viewIndexById);
                    NativeAdSmallBindingImpl binding = new NativeAdSmallBindingImpl(dataBindingComponent, view, (NativeAdView) bindings[0]);
                    binding.dirtyFlags = -1L;
                    binding.adView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for native_ad_small is invalid. Received: ", tag));
            default:
                // The static table only yields 1 to 25, so with the current entries this branch is
                // not reached.
                return null;
        }
    }

    /**
     * Handles a group of root views. It checks only views[0]. It returns null when the array is
     * empty, when the layout is unknown, or when the first view has a tag, and it throws when the
     * first view's tag is null. No input produces a binding. For example, two views for the
     * layout_main_menu id with a tagged first view give null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Because of short-circuit evaluation, views[0] is read only when length is at least 1 and
        // the id is known, so an empty array never causes an index error.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // This is reached only for a known layout whose first view has no tag, matching the
        // single-view overload's null-tag failure.
        throw new RuntimeException("view must have a tag");
    }
}
