package com.base.pref;

import B4.a_2;

import V4.m_2;

import Z4.g_2;

import b2.d_2;

import c2.b_2;

import com.base.models.AppSetting;

import d2.c_2;
import d2.e_2;

import java.lang.reflect.Type;

/**
 * Every static field is set once, in the static block. Each is tied to the $$delegatedProperties
 * entry at its slot.
 */
public final class BaseSharedPref extends d_2 {
    // Property references backing the delegated preferences, indexed in declaration order.
    public static final g_2<Object>[] $$delegatedProperties;
    public static final b_2 appSetting;
    public static final BaseSharedPref INSTANCE;
    public static final d2.b_2 isFirstTime;
    public static final d2.b_2 needToShowAd;
    public static final e_2 mCurrentDate;
    public static final c_2 currentClickCount;
    public static final c_2 interIdIndex;
    public static final c_2 nativeIdIndex;
    public static final c_2 showNativeAds;
    public static final d2.d_2 lastReviewTimestamp;

    public static final c_2 currentBackAdClickCount;
    public static final c_2 backAdClickLimit;

    static {
        // Slot order is the contract here: every registration and getter below reads a fixed index
        // from 0 to 11, so inserting or reordering an entry shifts all of them.
        g_2<Object>[] properties = new g_2[12];
        // Each name string must agree with its getter signature, for example "appSetting" with
        // getAppSetting().
        m_2 reference = new m_2(BaseSharedPref.class, "appSetting",
                "getAppSetting()Lcom/base/models/AppSetting;");
        properties[0] = reference;
        reference = new m_2(BaseSharedPref.class, "isFirstTime", "isFirstTime()Z");
        properties[1] = reference;
        reference = new m_2(BaseSharedPref.class, "mCurrentDate", "getMCurrentDate()Ljava/lang/String;");
        properties[2] = reference;
        reference = new m_2(BaseSharedPref.class, "currentClickCount", "getCurrentClickCount()I");
        properties[3] = reference;
        reference = new m_2(BaseSharedPref.class, "interIdIndex", "getInterIdIndex()I");
        properties[4] = reference;
        reference = new m_2(BaseSharedPref.class, "nativeIdIndex", "getNativeIdIndex()I");
        properties[5] = reference;
        reference = new m_2(BaseSharedPref.class, "needToShowAd", "getNeedToShowAd()Z");
        properties[6] = reference;
        reference = new m_2(BaseSharedPref.class, "showNativeAds", "getShowNativeAds()I");
        properties[7] = reference;
        reference = new m_2(BaseSharedPref.class, "reviewRequestCounter", "getReviewRequestCounter()I");
        properties[8] = reference;
        reference = new m_2(BaseSharedPref.class, "lastReviewTimestamp", "getLastReviewTimestamp()J");
        properties[9] = reference;
        reference = new m_2(BaseSharedPref.class, "currentBackAdClickCount", "getCurrentBackAdClickCount()I");
        properties[10] = reference;
        reference = new m_2(BaseSharedPref.class, "backAdClickLimit", "getBackAdClickLimit()I");
        properties[11] = reference;
        // Assigned before INSTANCE and the registrations below, which all read these slots.
        $$delegatedProperties = properties;
        // Created before any registration, because each registration receives INSTANCE.
        INSTANCE = new BaseSharedPref();

        // The anonymous subclass keeps AppSetting as a type argument of its generic superclass at
        // runtime. A plain class literal would lose it.
        Type appSettingType = new a_2<AppSetting>() {}.b;
        b_2 appSettingPref = new b_2<>(appSettingType);
        g_2<Object> property = $$delegatedProperties[0];
        appSettingPref.e(INSTANCE, property);
        appSetting = appSettingPref;
        d2.b_2 booleanPref = d_2.a(INSTANCE, true);
        property = $$delegatedProperties[1];
        booleanPref.e(INSTANCE, property);
        isFirstTime = booleanPref;
        e_2 stringPref = new e_2("", null, false);
        property = $$delegatedProperties[2];
        stringPref.e(INSTANCE, property);
        mCurrentDate = stringPref;
        c_2 intPref = d_2.b(INSTANCE, 7);
        property = $$delegatedProperties[3];
        intPref.e(INSTANCE, property);
        currentClickCount = intPref;
        intPref = d_2.b(INSTANCE, 6);
        property = $$delegatedProperties[4];
        intPref.e(INSTANCE, property);
        interIdIndex = intPref;
        intPref = d_2.b(INSTANCE, 6);
        property = $$delegatedProperties[5];
        intPref.e(INSTANCE, property);
        nativeIdIndex = intPref;
        booleanPref = d_2.a(INSTANCE, false);
        property = $$delegatedProperties[6];
        booleanPref.e(INSTANCE, property);
        needToShowAd = booleanPref;
        intPref = d_2.b(INSTANCE, 6);
        property = $$delegatedProperties[7];
        intPref.e(INSTANCE, property);
        showNativeAds = intPref;
        intPref = d_2.b(INSTANCE, 6);
        property = $$delegatedProperties[8];
        intPref.e(INSTANCE, property);
        d2.d_2 longPref = d_2.c(INSTANCE, 0L);
        property = $$delegatedProperties[9];
        longPref.e(INSTANCE, property);
        lastReviewTimestamp = longPref;
        intPref = d_2.b(INSTANCE, 6);
        property = $$delegatedProperties[10];
        intPref.e(INSTANCE, property);
        currentBackAdClickCount = intPref;
        intPref = d_2.b(INSTANCE, 6);
        property = $$delegatedProperties[11];
        intPref.e(INSTANCE, property);
        backAdClickLimit = intPref;
    }

    private BaseSharedPref() {
        super(0);
    }

    /**
     * Reads slot 0, the slot appSetting was registered with. A different index would pair it with
     * another property.
     */
    public final AppSetting getAppSetting2() {
        g_2<Object> property = $$delegatedProperties[0];
        return (AppSetting) appSetting.d(this, property);
    }

    /**
     * Uses slot 6, as needToShowAd's registration does. The cast expects a Boolean back.
     */
    public final boolean getNeedToShowAd2() {
        g_2<Object> property = $$delegatedProperties[6];
        return ((Boolean) needToShowAd.d(this, property)).booleanValue();
    }

    /**
     * Uses slot 9, which pairs with lastReviewTimestamp. The argument is boxed to Long before it
     * is passed on.
     */
    public final void setLastReviewTimestamp(long timestamp) {
        g_2<Object> property = $$delegatedProperties[9];
        d2.d_2 pref = lastReviewTimestamp;
        pref.g(this, property, Long.valueOf(timestamp));
    }

    /**
     * interIdIndex uses slot 4 and nativeIdIndex uses slot 5. The two sit side by side, so a swap
     * would go unnoticed.
     */
    public final int getInterIdIndex2() {
        g_2<Object> property = $$delegatedProperties[4];
        return ((Number) interIdIndex.d(this, property)).intValue();
    }

    public final int getNativeIdIndex2() {
        g_2<Object> property = $$delegatedProperties[5];
        return ((Number) nativeIdIndex.d(this, property)).intValue();
    }
}
