/*
 * Application subclass that records itself as a static singleton in onCreate. It then initializes
 * preferences, logging, ads and the app open ad manager in a fixed order.
 */
package base;

import android.app.Application;
import android.content.Context;

import androidx.startup.InitializationProvider;

import app.ads.AppOpenAdManager;

import com.chibatching.kotpref.Kotpref;
import com.chibatching.kotpref.gsonpref.GsonSupportKt;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.ixbevia.wallpaper.BuildConfig;

import timber.log.Timber;

/**
 * Holds the process-wide application instance and sets up prefs, logging and ads before any
 * activity starts.
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate runs; getInstance and getContext both return it.
     */
    private static BaseApplication instance;
    public AppOpenAdManager appOpenAdManager;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * The versionCode the build was compiled with.
     */
    public int getVersion() {
        return BuildConfig.VERSION_CODE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Kotpref.INSTANCE.init(this);
        GsonSupportKt.setGson(Kotpref.INSTANCE, new Gson());
        // Only debug builds get a tree. In release builds Timber drops every log, including those
        // sent through Logger.
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        MobileAds.initialize(this);
        // The startup provider sets up ProcessLifecycleOwner, which AppOpenAdManager observes. A
        // host that did not run it before onCreate gets it here; on a device it has run already
        // and this finds everything initialized.
        new InitializationProvider().attachInfo(this, null);
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
