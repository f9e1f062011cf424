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

import app.databinding.BlurDetailBinding;
import app.databinding.BlurListItemBinding;
import app.databinding.ConstraintCardBinding;
import app.databinding.ConstraintRoundedItemBinding;
import app.databinding.ConstraintRoundedSimpleItemBinding;
import app.databinding.ContentCardBinding;
import app.databinding.DualTextBinding;
import app.databinding.FrameConstraintItemBinding;
import app.databinding.FrameItemBinding;
import app.databinding.FrameRoundedItemBinding;
import app.databinding.FrameRoundedPosterItemBinding;
import app.databinding.IconGridBinding;
import app.databinding.ImageGridBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.LabelPairBinding;
import app.databinding.LinearItemBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MenuListBinding;
import app.databinding.MenuListBindingBase;
import app.databinding.NativeAdContentBinding;
import app.databinding.NativeAdSimpleItemBinding;
import app.databinding.NativeAdViewItemBinding;
import app.databinding.ShimmerBinding2;
import app.databinding.ShimmerItemBinding;
import app.databinding.SingleTextBinding;
import app.databinding.TripleIconBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ortiz.touchview.TouchImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

/**
 * This class resolves layouts listed in layoutIds to their binding classes and returns null for
 * any layout it does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the cases handled below
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 25 matches the entries below. Each value is a case label in
        // getDataBinder's switch, so a new layout needs the next number here and a matching case
        // there. Values must stay positive because 0 means "absent" to the lookup.
        SparseIntArray sparseIntArray = new SparseIntArray(25);
        layoutIds = sparseIntArray;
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

    @Override
    public final List<DataBinderMapper> getDataBinderMappers() {
        // The list has room for exactly the one extra mapper added next.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get yields 0 for an id that was never put, so i2 <= 0 means this mapper
        // does not own the layout. It returns null instead of throwing.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to be ours. An untagged view of a foreign
        // layout therefore still gets null rather than the exception below.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its layout's "_0" tag. Any other tag, such as one written for a
        // different layout, throws IllegalArgumentException naming the expected layout.
        switch (i2) {
            case 1:
                if ("layout/activity_category_image_0".equals(tag)) {
                    // The indices read below go up to 8, one under the count of 9 passed here.
                    // Keep the count and the highest index in step when the layout changes.
                    Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, BlurDetailBinding.viewIndexById);
                    BlurDetailBinding blurDetailBinding = new BlurDetailBinding(dataBindingComponent, view, (BlurView) mapBindings[4], (ConstraintLayout) mapBindings[0], (ImageView) mapBindings[6], (LinearLayout) mapBindings[8], (LinearLayout) mapBindings[2], (RecyclerView) mapBindings[1], (TextView) mapBindings[7]);
                    // -1L has all 64 bits set, so every dirty flag starts raised before
                    // invalidateAll.
                    blurDetailBinding.dirtyFlags = -1L;
                    // The plain tag was only needed to choose this case and is cleared once read.
                    // The keyed tag set below is a separate slot and is not affected.
                    blurDetailBinding.clMain.setTag(null);
                    // Store the binding on its root view
                    view.setTag(2131296419, blurDetailBinding);
                    // invalidateAll runs last, only after the binding is fully built and stored
                    // under the view.
                    blurDetailBinding.invalidateAll();
                    return blurDetailBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_category_image is invalid. Received: ", tag));
            case 2:
                if ("layout/activity_category_list_0".equals(tag)) {
                    Object[] mapBindings2 = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, BlurListItemBinding.viewIndexById);
                    BlurListItemBinding blurListItemBinding = new BlurListItemBinding(dataBindingComponent, view, (BlurView) mapBindings2[4], (ConstraintLayout) mapBindings2[0], (ImageView) mapBindings2[6], (LinearLayout) mapBindings2[8], (RecyclerView) mapBindings2[1], (TextView) mapBindings2[7]);
                    blurListItemBinding.dirtyFlags = -1L;
                    blurListItemBinding.clMain.setTag(null);
                    view.setTag(2131296419, blurListItemBinding);
                    blurListItemBinding.invalidateAll();
                    return blurListItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_category_list is invalid. Received: ", tag));
            case 3:
                if ("layout/activity_details_0".equals(tag)) {
                    Object[] mapBindings3 = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, ConstraintCardBinding.viewIndexById);
                    ConstraintCardBinding constraintCardBinding = new ConstraintCardBinding(dataBindingComponent, view, (ConstraintLayout) mapBindings3[0], (ImageView) mapBindings3[6], (ImageView) mapBindings3[7], (ImageView) mapBindings3[9], (ImageView) mapBindings3[3], (ImageView) mapBindings3[1], (ImageView) mapBindings3[8], (ImageView) mapBindings3[4], (LinearLayout) mapBindings3[11], (LinearLayout) mapBindings3[2]);
                    constraintCardBinding.dirtyFlags = -1L;
                    constraintCardBinding.clMain.setTag(null);
                    view.setTag(2131296419, constraintCardBinding);
                    constraintCardBinding.invalidateAll();
                    return constraintCardBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_details is invalid. Received: ", tag));
            case 4:
                if ("layout/activity_first_0".equals(tag)) {
                    Object[] mapBindings4 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, FrameConstraintItemBinding.viewIndexById);
                    FrameConstraintItemBinding frameConstraintItemBinding = new FrameConstraintItemBinding(dataBindingComponent, view, (FrameLayout) mapBindings4[2], (ConstraintLayout) mapBindings4[0]);
                    frameConstraintItemBinding.dirtyFlags = -1L;
                    frameConstraintItemBinding.root.setTag(null);
                    view.setTag(2131296419, frameConstraintItemBinding);
                    frameConstraintItemBinding.invalidateAll();
                    return frameConstraintItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_first is invalid. Received: ", tag));
            case 5:
                if ("layout/activity_main_0".equals(tag)) {
                    // This is the only case that passes includedLayouts, since index 2 holds an
                    // included binding rather than a plain view. The indices read below reach 28,
                    // one under the count of 29.
                    Object[] mapBindings5 = ViewDataBinding.mapBindings(dataBindingComponent, view, 29, MainScreenBinding.includedLayouts, MainScreenBinding.viewIdMap);
                    MainScreenBinding mainScreenBinding = new MainScreenBinding(dataBindingComponent, view, (BlurView) mapBindings5[9], (BlurView) mapBindings5[1], (ConstraintLayout) mapBindings5[0], (LinearLayout) mapBindings5[17], (LinearLayout) mapBindings5[24], (LinearLayout) mapBindings5[20], (ImageView) mapBindings5[11], (ImageView) mapBindings5[18], (LinearLayout) mapBindings5[22], (MenuListBindingBase) mapBindings5[2], (LinearLayout) mapBindings5[28], (LinearLayout) mapBindings5[7], (LinearLayout) mapBindings5[26], (RecyclerView) mapBindings5[3], (RecyclerView) mapBindings5[27], (RecyclerView) mapBindings5[6], (RecyclerView) mapBindings5[4], (RecyclerView) mapBindings5[5], (TextView) mapBindings5[12], (TextView) mapBindings5[15], (TextView) mapBindings5[8], (TextView) mapBindings5[14], (View) mapBindings5[19], (View) mapBindings5[25], (View) mapBindings5[21], (View) mapBindings5[23]);
                    mainScreenBinding.dirtyFlags = -1L;
                    // Here two views have their tags cleared, blurView and rootLayout, because
                    // both carried layout tags.
                    mainScreenBinding.bottomSheetBlurView.setTag(null);
                    mainScreenBinding.rootLayout.setTag(null);
                    // menuBinding comes from index 2, cast to MenuListBindingBase, and may be
                    // null. It is linked back to this parent binding only when present.
                    ViewDataBinding menuBinding = mainScreenBinding.menuInclude;
                    if (menuBinding != null) {
                        menuBinding.containingBinding = mainScreenBinding;
                    }
                    view.setTag(2131296419, mainScreenBinding);
                    mainScreenBinding.invalidateAll();
                    return mainScreenBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_main is invalid. Received: ", tag));
            case 6:
                if ("layout/activity_set_wallpaper_0".equals(tag)) {
                    Object[] mapBindings6 = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, ImageViewerBinding.viewIdMap);
                    ImageViewerBinding imageViewerBinding = new ImageViewerBinding(dataBindingComponent, view, (ConstraintLayout) mapBindings6[0], (FrameLayout) mapBindings6[11], (ImageView) mapBindings6[9], (TouchImageView) mapBindings6[1], (ImageView) mapBindings6[10], (LinearLayout) mapBindings6[2], (LinearLayout) mapBindings6[8], (LottieAnimationView) mapBindings6[5], (ProgressBar) mapBindings6[7], (ImageView) mapBindings6[6], (TextView) mapBindings6[4], (TextView) mapBindings6[3]);
                    imageViewerBinding.dirtyFlags = -1L;
                    imageViewerBinding.rootLayout.setTag(null);
                    view.setTag(2131296419, imageViewerBinding);
                    imageViewerBinding.invalidateAll();
                    return imageViewerBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_set_wallpaper is invalid. Received: ", tag));
            case 7:
                if ("layout/banner_ad_shimmer_0".equals(tag)) {
                    // Single-view layouts pass a count of 1 and no id map, and read only index 0.
                    ShimmerBinding2 shimmerBinding = new ShimmerBinding2(dataBindingComponent, view, (ShimmerFrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    shimmerBinding.dirtyFlags = -1L;
                    shimmerBinding.shimmerLayout.setTag(null);
                    view.setTag(2131296419, shimmerBinding);
                    shimmerBinding.invalidateAll();
                    return shimmerBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for banner_ad_shimmer is invalid. Received: ", tag));
            case 8:
                if ("layout/dialog_app_loader_0".equals(tag)) {
                    // Cases 8 to 15 and 22 return the constructed binding alone. Here no dirty
                    // flags are set, no tag is cleared or stored, and invalidateAll is not called.
                    return new SingleTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_app_loader is invalid. Received: ", tag));
            case 9:
                if ("layout/dialog_rate_us_0".equals(tag)) {
                    return new DualTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_rate_us is invalid. Received: ", tag));
            case 10:
                if ("layout/layout_app_update_0".equals(tag)) {
                    return new LabelPairBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_app_update is invalid. Received: ", tag));
            case 11:
                if ("layout/layout_download_wallpaper_0".equals(tag)) {
                    return new IconGridBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_download_wallpaper is invalid. Received: ", tag));
            case 12:
                if ("layout/layout_exit_app_0".equals(tag)) {
                    return new TripleIconBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_exit_app is invalid. Received: ", tag));
            case 13:
                if ("layout/layout_main_menu_0".equals(tag)) {
                    return new MenuListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_main_menu is invalid. Received: ", tag));
            case 14:
                if ("layout/layout_premium_wallpaper_0".equals(tag)) {
                    return new ContentCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_premium_wallpaper is invalid. Received: ", tag));
            case 15:
                if ("layout/layout_set_wallpaper_0".equals(tag)) {
                    return new ImageGridBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for layout_set_wallpaper is invalid. Received: ", tag));
            case 16:
                if ("layout/list_item_ad_0".equals(tag)) {
                    LinearItemBinding linearItemBinding = new LinearItemBinding(dataBindingComponent, view, (LinearLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    linearItemBinding.dirtyFlags = -1L;
                    linearItemBinding.container.setTag(null);
                    view.setTag(2131296419, linearItemBinding);
                    linearItemBinding.invalidateAll();
                    return linearItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_ad is invalid. Received: ", tag));
            case 17:
                if ("layout/list_item_app_bar_height_0".equals(tag)) {
                    FrameItemBinding frameItemBinding = new FrameItemBinding(dataBindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    frameItemBinding.dirtyFlags = -1L;
                    frameItemBinding.container.setTag(null);
                    view.setTag(2131296419, frameItemBinding);
                    frameItemBinding.invalidateAll();
                    return frameItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_app_bar_height is invalid. Received: ", tag));
            case 18:
                if ("layout/list_item_category_0".equals(tag)) {
                    Object[] mapBindings7 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, FrameRoundedItemBinding.viewIndexById);
                    FrameRoundedItemBinding frameRoundedItemBinding = new FrameRoundedItemBinding(dataBindingComponent, view, (FrameLayout) mapBindings7[0], (RoundedImageView) mapBindings7[1], (TextView) mapBindings7[3], (TextView) mapBindings7[2]);
                    frameRoundedItemBinding.dirtyFlags = -1L;
                    frameRoundedItemBinding.container.setTag(null);
                    view.setTag(2131296419, frameRoundedItemBinding);
                    frameRoundedItemBinding.invalidateAll();
                    return frameRoundedItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_category is invalid. Received: ", tag));
            case 19:
                if ("layout/list_item_category_list_0".equals(tag)) {
                    Object[] mapBindings8 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, FrameRoundedPosterItemBinding.viewIndexById);
                    FrameRoundedPosterItemBinding frameRoundedPosterItemBinding = new FrameRoundedPosterItemBinding(dataBindingComponent, view, (FrameLayout) mapBindings8[0], (RoundedImageView) mapBindings8[1], (TextView) mapBindings8[3], (TextView) mapBindings8[2]);
                    frameRoundedPosterItemBinding.dirtyFlags = -1L;
                    frameRoundedPosterItemBinding.container.setTag(null);
                    view.setTag(2131296419, frameRoundedPosterItemBinding);
                    frameRoundedPosterItemBinding.invalidateAll();
                    return frameRoundedPosterItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_category_list is invalid. Received: ", tag));
            case 20:
                if ("layout/list_item_image_0".equals(tag)) {
                    Object[] mapBindings9 = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ConstraintRoundedItemBinding.viewIndexById);
                    ConstraintRoundedItemBinding constraintRoundedItemBinding = new ConstraintRoundedItemBinding(dataBindingComponent, view, (ConstraintLayout) mapBindings9[0], (RoundedImageView) mapBindings9[1], (ImageView) mapBindings9[2]);
                    constraintRoundedItemBinding.dirtyFlags = -1L;
                    constraintRoundedItemBinding.root.setTag(null);
                    view.setTag(2131296419, constraintRoundedItemBinding);
                    constraintRoundedItemBinding.invalidateAll();
                    return constraintRoundedItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_image is invalid. Received: ", tag));
            case 21:
                if ("layout/list_item_promo_app_0".equals(tag)) {
                    Object[] mapBindings10 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ConstraintRoundedSimpleItemBinding.viewIndexById);
                    ConstraintRoundedSimpleItemBinding constraintRoundedSimpleItemBinding = new ConstraintRoundedSimpleItemBinding(dataBindingComponent, view, (ConstraintLayout) mapBindings10[0], (RoundedImageView) mapBindings10[1]);
                    constraintRoundedSimpleItemBinding.dirtyFlags = -1L;
                    constraintRoundedSimpleItemBinding.root.setTag(null);
                    view.setTag(2131296419, constraintRoundedSimpleItemBinding);
                    constraintRoundedSimpleItemBinding.invalidateAll();
                    return constraintRoundedSimpleItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_promo_app is invalid. Received: ", tag));
            case 22:
                if ("layout/native_ad_large_0".equals(tag)) {
                    return new NativeAdContentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for native_ad_large is invalid. Received: ", tag));
            case 23:
                if ("layout/native_ad_medium_0".equals(tag)) {
                    Object[] mapBindings11 = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, NativeAdViewItemBinding.viewIndexById);
                    // 13 slots are mapped, but only index 0, the NativeAdView root, reaches the
                    // constructor.
                    NativeAdViewItemBinding nativeAdViewItemBinding = new NativeAdViewItemBinding(dataBindingComponent, view, (NativeAdView) mapBindings11[0]);
                    nativeAdViewItemBinding.dirtyFlags = -1L;
                    nativeAdViewItemBinding.adView.setTag(null);
                    view.setTag(2131296419, nativeAdViewItemBinding);
                    nativeAdViewItemBinding.invalidateAll();
                    return nativeAdViewItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for native_ad_medium is invalid. Received: ", tag));
            case 24:
                if ("layout/native_ad_medium_shimmer_0".equals(tag)) {
                    ShimmerItemBinding shimmerItemBinding = new ShimmerItemBinding(dataBindingComponent, view, (ShimmerFrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    shimmerItemBinding.dirtyFlags = -1L;
                    shimmerItemBinding.shimmerLayout.setTag(null);
                    view.setTag(2131296419, shimmerItemBinding);
                    shimmerItemBinding.invalidateAll();
                    return shimmerItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for native_ad_medium_shimmer is invalid. Received: ", tag));
            case 25:
                if ("layout/native_ad_small_0".equals(tag)) {
                    // 6 slots are mapped, but only index 0, the NativeAdView root, is passed on.
                    Object[] mapBindings12 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, NativeAdSimpleItemBinding.viewIndexById);
                    NativeAdSimpleItemBinding nativeAdSimpleItemBinding = new NativeAdSimpleItemBinding(dataBindingComponent, view, (NativeAdView) mapBindings12[0]);
                    nativeAdSimpleItemBinding.dirtyFlags = -1L;
                    nativeAdSimpleItemBinding.adView.setTag(null);
                    view.setTag(2131296419, nativeAdSimpleItemBinding);
                    nativeAdSimpleItemBinding.invalidateAll();
                    return nativeAdSimpleItemBinding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat("The tag for native_ad_small is invalid. Received: ", tag));
            // This is reached only if layoutIds gains a value with no case above. Such a layout
            // then quietly yields null.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for an empty array, an unregistered layout, or a first view that has a tag.
        // It throws only when the first view of a registered layout has no tag. This method never
        // builds a binding.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
