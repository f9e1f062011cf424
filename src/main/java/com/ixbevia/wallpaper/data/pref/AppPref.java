package com.ixbevia.wallpaper.data.pref;

import B4.a_2;

import V4.j_2;
import V4.m_2;
import V4.w_2;

import Z4.g_2;

import b2.d_2;

import com.ixbevia.wallpaper.data.model.ImageData;

import d2.b_2;
import d2.c_2;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Static fields are assigned in the order written, and later steps read earlier ones. The property
 * array must exist before any delegate is bound, and the instance must exist before it is passed
 * to them.
 */
public final class AppPref extends d_2 {
    public static final g_2<Object>[] propertyDelegates;
    public static final AppPref instance;
    public static final c2.d_2 favoriteImagesPref;

    public static final d2.d_2 lastAskedRateUsTimePref;
    public static final c_2 bannerCountPref;
    public static final b_2 isInstructionShowedPref;

    private AppPref() {
        super(0);
    }

    static {

        m_2 favoriteImagesProperty = new m_2(AppPref.class, "favoriteImages", "getFavoriteImages()Ljava/util/List;");
        w_2.a.getClass();
        // Order matters: index 0 favoriteImages, 1 lastAskedRateUsTime, 2 bannerCount, 3
        // isInstructionShowed. The bindings below and SetWallpaperActivity read these by index, so
        // reordering breaks them.
        propertyDelegates = new g_2[]{favoriteImagesProperty, new m_2(AppPref.class, "lastAskedRateUsTime", "getLastAskedRateUsTime()J"), new m_2(AppPref.class, "bannerCount", "getBannerCount()I"), new m_2(AppPref.class, "isInstructionShowed", "isInstructionShowed()Z")};

        AppPref appPref = new AppPref();
        instance = appPref;

        // The anonymous subclass keeps the generic List<? extends ImageData> type, which a plain
        // class literal loses to erasure.
        Type type = new a_2<List<? extends ImageData>>() {}.b;
        j_2.d(type, "object : TypeToken<T>() {}.type");

        c2.d_2 favoriteImagesDelegate = new c2.d_2(type);
        g_2<Object>[] properties = propertyDelegates;
        favoriteImagesDelegate.e(appPref, properties[0]);
        favoriteImagesPref = favoriteImagesDelegate;

        // The value passed is the clock reading when this class is first initialised, not a fixed
        // constant.
        d2.d_2 lastAskedRateUsTimeDelegate = d_2.c(appPref, System.currentTimeMillis());
        lastAskedRateUsTimeDelegate.e(appPref, properties[1]);
        lastAskedRateUsTimePref = lastAskedRateUsTimeDelegate;

        c_2 bannerCountDelegate = d_2.b(appPref, 6);
        bannerCountDelegate.e(appPref, properties[2]);
        bannerCountPref = bannerCountDelegate;

        b_2 isInstructionShowedDelegate = d_2.a(appPref, false);
        isInstructionShowedDelegate.e(appPref, properties[3]);
        isInstructionShowedPref = isInstructionShowedDelegate;
    }

}
