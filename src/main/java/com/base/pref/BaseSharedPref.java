/*
 * Exposes a fixed set of app settings and counters as persistent preferences through a single
 * Kotpref model, INSTANCE. The static block first builds twelve property references, then creates
 * INSTANCE, then builds one typed pref per reference and registers it against INSTANCE with that
 * reference. Each getter and setter passes the same reference slot used at registration to
 * getValue or setValue, so the slot index is what links an accessor to its stored value. The
 * AppSetting entry is stored as JSON through Gson and may be null.
 */
package com.base.pref;

import com.base.models.AppSetting;
import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.gsonpref.GsonNullablePref;
import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.IntPref;
import com.chibatching.kotpref.pref.LongPref;
import com.chibatching.kotpref.pref.StringPref;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.lang.reflect.Type;

/**
 * Every static field is set once, in the static block. Each is tied to the propertyDelegates
 * entry at its slot.
 */
public final class BaseSharedPref extends KotprefModel {
    // Property references backing the delegated preferences, indexed in declaration order.
    public static final KProperty<Object>[] propertyDelegates;
    public static final GsonNullablePref<AppSetting> appSetting;
    public static final BaseSharedPref INSTANCE;
    public static final BooleanPref isFirstTime;
    public static final BooleanPref needToShowAd;
    public static final StringPref mCurrentDate;
    public static final IntPref currentClickCount;
    public static final IntPref interIdIndex;
    public static final IntPref nativeIdIndex;
    public static final IntPref showNativeAds;
    public static final IntPref reviewRequestCounter;
    public static final LongPref lastReviewTimestamp;

    public static final IntPref currentBackAdClickCount;
    public static final IntPref backAdClickLimit;

    static {
        // The array size must cover every slot index used below, so adding a preference means
        // growing it and appending a reference at the next free index.
        KProperty<Object>[] properties = new KProperty[12];
        // Each reference carries the property name and the JVM signature of its getter, and the
        // pref registered with it takes its name from here.
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "appSetting",
                "getAppSetting()Lcom/base/models/AppSetting;", 0);
        properties[0] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "isFirstTime", "isFirstTime()Z", 0);
        properties[1] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "mCurrentDate", "getMCurrentDate()Ljava/lang/String;", 0);
        properties[2] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "currentClickCount", "getCurrentClickCount()I", 0);
        properties[3] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "interIdIndex", "getInterIdIndex()I", 0);
        properties[4] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "nativeIdIndex", "getNativeIdIndex()I", 0);
        properties[5] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "needToShowAd", "getNeedToShowAd()Z", 0);
        properties[6] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "showNativeAds", "getShowNativeAds()I", 0);
        properties[7] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "reviewRequestCounter", "getReviewRequestCounter()I", 0);
        properties[8] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "lastReviewTimestamp", "getLastReviewTimestamp()J", 0);
        properties[9] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "currentBackAdClickCount", "getCurrentBackAdClickCount()I", 0);
        properties[10] = reference;
        reference = new MutablePropertyReference1Impl(BaseSharedPref.class, "backAdClickLimit", "getBackAdClickLimit()I", 0);
        properties[11] = reference;
        propertyDelegates = properties;
        // INSTANCE is created only after propertyDelegates is assigned and before any pref is
        // registered, since each provideDelegate call needs both the model and its reference.
        INSTANCE = new BaseSharedPref();

        // The anonymous TypeToken subclass captures AppSetting as a full Type so Gson can turn the
        // stored JSON back into that class.
        Type appSettingType = new TypeToken<AppSetting>() {}.getType();
        GsonNullablePref<AppSetting> appSettingPref = new GsonNullablePref<>(appSettingType);
        KProperty<Object> property = propertyDelegates[0];
        // Binds the pref to INSTANCE and the slot 0 reference before it is published in the static
        // field.
        appSettingPref.provideDelegate(INSTANCE, property);
        appSetting = appSettingPref;
        // Default true, so isFirstTime reports true until setFirstTime writes a value; the null
        // key lets Kotpref take the key from the property name, and false leaves writes on apply
        // rather than commit.
        BooleanPref booleanPref = new BooleanPref(true, null, false);
        property = propertyDelegates[1];
        booleanPref.provideDelegate(INSTANCE, property);
        isFirstTime = booleanPref;
        // The empty string is returned until a date string is stored.
        StringPref stringPref = new StringPref("", null, false);
        property = propertyDelegates[2];
        stringPref.provideDelegate(INSTANCE, property);
        mCurrentDate = stringPref;
        // Counters and indexes all default to 0 until a value is written.
        IntPref intPref = new IntPref(0, null, false);
        property = propertyDelegates[3];
        intPref.provideDelegate(INSTANCE, property);
        currentClickCount = intPref;
        intPref = new IntPref(0, null, false);
        property = propertyDelegates[4];
        intPref.provideDelegate(INSTANCE, property);
        interIdIndex = intPref;
        intPref = new IntPref(0, null, false);
        property = propertyDelegates[5];
        intPref.provideDelegate(INSTANCE, property);
        nativeIdIndex = intPref;
        // Unlike isFirstTime, this flag defaults to false.
        booleanPref = new BooleanPref(false, null, false);
        property = propertyDelegates[6];
        booleanPref.provideDelegate(INSTANCE, property);
        needToShowAd = booleanPref;
        intPref = new IntPref(0, null, false);
        property = propertyDelegates[7];
        intPref.provideDelegate(INSTANCE, property);
        showNativeAds = intPref;
        intPref = new IntPref(0, null, false);
        property = propertyDelegates[8];
        intPref.provideDelegate(INSTANCE, property);
        reviewRequestCounter = intPref;
        // Stored as a long, with 0L returned until setLastReviewTimestamp writes a value.
        LongPref longPref = new LongPref(0L, null, false);
        property = propertyDelegates[9];
        longPref.provideDelegate(INSTANCE, property);
        lastReviewTimestamp = longPref;
        intPref = new IntPref(0, null, false);
        property = propertyDelegates[10];
        intPref.provideDelegate(INSTANCE, property);
        currentBackAdClickCount = intPref;
        // The last registration uses slot 11, the final index of the twelve-entry array.
        intPref = new IntPref(0, null, false);
        property = propertyDelegates[11];
        intPref.provideDelegate(INSTANCE, property);
        backAdClickLimit = intPref;
    }

    /**
     * Private, so INSTANCE, built in the static block, is the only model of this class.
     */
    private BaseSharedPref() {
        super();
    }

    /**
     * Returns the same object on every call once class initialization has finished.
     */
    public static BaseSharedPref getInstance() {
        return INSTANCE;
    }

    public final void setAppSetting(AppSetting value) {
        // Null can be stored here because the AppSetting pref is nullable.
        appSetting.setValue(this, propertyDelegates[0], value);
    }

    public final boolean isFirstTime() {
        // Reads slot 1 and returns true until a value has been stored.
        return isFirstTime.getValue(this, propertyDelegates[1]);
    }

    public final void setFirstTime(boolean value) {
        isFirstTime.setValue(this, propertyDelegates[1], value);
    }

    public final String getMCurrentDate() {
        return mCurrentDate.getValue(this, propertyDelegates[2]);
    }

    public final void setMCurrentDate(String value) {
        mCurrentDate.setValue(this, propertyDelegates[2], value);
    }

    public final int getCurrentClickCount() {
        return currentClickCount.getValue(this, propertyDelegates[3]);
    }

    public final void setCurrentClickCount(int value) {
        // No bounds are applied here; any int, negatives included, is stored as given.
        currentClickCount.setValue(this, propertyDelegates[3], value);
    }

    public final void setInterIdIndex(int value) {
        interIdIndex.setValue(this, propertyDelegates[4], value);
    }

    public final void setNativeIdIndex(int value) {
        nativeIdIndex.setValue(this, propertyDelegates[5], value);
    }

    public final void setNeedToShowAd(boolean value) {
        needToShowAd.setValue(this, propertyDelegates[6], value);
    }

    public final int getShowNativeAds() {
        return showNativeAds.getValue(this, propertyDelegates[7]);
    }

    public final void setShowNativeAds(int value) {
        showNativeAds.setValue(this, propertyDelegates[7], value);
    }

    public final int getReviewRequestCounter() {
        return reviewRequestCounter.getValue(this, propertyDelegates[8]);
    }

    public final void setReviewRequestCounter(int value) {
        reviewRequestCounter.setValue(this, propertyDelegates[8], value);
    }

    public final long getLastReviewTimestamp() {
        // Returns 0 until a timestamp has been saved, since the pref default is 0L.
        return lastReviewTimestamp.getValue(this, propertyDelegates[9]);
    }

    public final int getCurrentBackAdClickCount() {
        return currentBackAdClickCount.getValue(this, propertyDelegates[10]);
    }

    public final void setCurrentBackAdClickCount(int value) {
        currentBackAdClickCount.setValue(this, propertyDelegates[10], value);
    }

    public final int getBackAdClickLimit() {
        // Returns 0 until setBackAdClickLimit stores a value.
        return backAdClickLimit.getValue(this, propertyDelegates[11]);
    }

    public final void setBackAdClickLimit(int value) {
        backAdClickLimit.setValue(this, propertyDelegates[11], value);
    }

    public final AppSetting getAppSetting() {
        // Can return null when no AppSetting has been stored, as the pref is nullable with no
        // default.
        return appSetting.getValue(this, propertyDelegates[0]);
    }

    /**
     * Uses slot 6, as needToShowAd's registration does.
     */
    public final boolean getNeedToShowAd() {
        return needToShowAd.getValue(this, propertyDelegates[6]);
    }

    /**
     * Uses slot 9, which pairs with lastReviewTimestamp.
     */
    public final void setLastReviewTimestamp(long timestamp) {
        lastReviewTimestamp.setValue(this, propertyDelegates[9], timestamp);
    }

    public final int getInterIdIndex() {
        // Reads slot 4, the same reference registered for interIdIndex in the static block.
        return interIdIndex.getValue(this, propertyDelegates[4]);
    }

    public final int getNativeIdIndex() {
        // Reads slot 5, the same reference registered for nativeIdIndex in the static block.
        return nativeIdIndex.getValue(this, propertyDelegates[5]);
    }
}
