/*
 * Keeps four app settings in one Kotpref-backed singleton: a favorites list stored as JSON through
 * Gson, the last rate-us prompt time, a banner count and an instruction-seen flag. The static
 * block builds the property reference array first and then creates the instance. It then binds
 * each delegate to that instance with the reference at a fixed index, and every getter and setter
 * must pass that same index. The instruction flag has no accessor here, so callers read it through
 * the static delegate with index 3.
 */
package com.ixbevia.wallpaper.data.pref;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.gsonpref.GsonPref;
import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.IntPref;
import com.chibatching.kotpref.pref.LongPref;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.wallpaper.data.model.ImageData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class AppPref extends KotprefModel {
    /**
     * Positions are 0 favorites, 1 rate-us time, 2 banner count and 3 instruction flag; the
     * delegate bindings below and every accessor index into this array by position.
     */
    public static final KProperty<Object>[] propertyDelegates;
    public static final AppPref instance;
    public static final GsonPref<List<ImageData>> favoriteImagesPref;

    public static final LongPref lastAskedRateUsTimePref;
    public static final IntPref bannerCountPref;
    public static final BooleanPref isInstructionShowedPref;

    private AppPref() {
        super();
    }

    static {

        MutablePropertyReference1Impl favoriteImagesProperty = new MutablePropertyReference1Impl(AppPref.class, "favoriteImages", "getFavoriteImages()Ljava/util/List;", 0);
        propertyDelegates = new KProperty[]{favoriteImagesProperty, new MutablePropertyReference1Impl(AppPref.class, "lastAskedRateUsTime", "getLastAskedRateUsTime()J", 0), new MutablePropertyReference1Impl(AppPref.class, "bannerCount", "getBannerCount()I", 0), new MutablePropertyReference1Impl(AppPref.class, "isInstructionShowed", "isInstructionShowed()Z", 0)};

        AppPref appPref = new AppPref();
        instance = appPref;

        // The anonymous TypeToken keeps the generic element type, so Gson can rebuild ImageData
        // objects instead of plain maps.
        Type type = new TypeToken<List<? extends ImageData>>() {}.getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<T>() {}.type");

        // When nothing is stored, the supplier yields an empty list rather than null.
        GsonPref<List<ImageData>> favoriteImagesDelegate = new GsonPref<>(type, Collections::emptyList, null, false);
        KProperty<Object>[] properties = propertyDelegates;
        favoriteImagesDelegate.provideDelegate(appPref, properties[0]);
        favoriteImagesPref = favoriteImagesDelegate;

        // The default is read once, when the class is initialized, so an unset value reads as that
        // moment rather than zero.
        LongPref lastAskedRateUsTimeDelegate = new LongPref(System.currentTimeMillis(), null, false);
        lastAskedRateUsTimeDelegate.provideDelegate(appPref, properties[1]);
        lastAskedRateUsTimePref = lastAskedRateUsTimeDelegate;

        IntPref bannerCountDelegate = new IntPref(0, null, false);
        bannerCountDelegate.provideDelegate(appPref, properties[2]);
        bannerCountPref = bannerCountDelegate;

        // Defaults to false, so the instruction overlay counts as unseen until this is set.
        BooleanPref isInstructionShowedDelegate = new BooleanPref(false, null, false);
        isInstructionShowedDelegate.provideDelegate(appPref, properties[3]);
        isInstructionShowedPref = isInstructionShowedDelegate;
    }

    public final List<ImageData> getFavoriteImages() {
        return favoriteImagesPref.getValue(this, propertyDelegates[0]);
    }

    public final void setFavoriteImages(List<ImageData> value) {
        favoriteImagesPref.setValue(this, propertyDelegates[0], value);
    }

    public final long getLastAskedRateUsTime() {
        return lastAskedRateUsTimePref.getValue(this, propertyDelegates[1]);
    }

    public final void setLastAskedRateUsTime(long value) {
        lastAskedRateUsTimePref.setValue(this, propertyDelegates[1], value);
    }

    public final int getBannerCount() {
        return bannerCountPref.getValue(this, propertyDelegates[2]);
    }

    public final void setBannerCount(int value) {
        bannerCountPref.setValue(this, propertyDelegates[2], value);
    }
}
