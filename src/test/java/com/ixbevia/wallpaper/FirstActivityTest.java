/*
 * Drives FirstActivity under Robolectric against a WallpaperServer started per test. A second
 * MockWebServer can be put behind the wallpaper.baseUrl property by serveSetting to give hand-made
 * settings replies. Each test launches the activity and fires its network callback by hand, then
 * polls the main looper until MainActivity is started and the activity is finishing. State is
 * shared through the BaseSharedPref singleton, which is cleared before each test, and through the
 * AdManager and app-open ad manager singletons, which the tests reset themselves. The checks cover
 * the day flag in the request path, offline retry, the update sheet, an unreachable server and
 * which ads get loaded.
 */
package com.ixbevia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdManager;
import app.ads.AppOpenAdManager;

import base.BaseApplication;

import com.base.pref.BaseSharedPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixbevia.wallpaper.modules.main.MainActivity;
import com.ixbevia.wallpaper.server.WallpaperServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    /**
     * A new WallpaperServer comes with each test instance. Its received list records every request
     * the catalogue server got.
     */
    private final WallpaperServer server = new WallpaperServer();
    private final MockWebServer settings = new MockWebServer();
    /**
     * tearDown writes this value back into wallpaper.baseUrl, which undoes the redirects made by
     * serveSetting and unreachableServerGoesOn.
     */
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // Clears the stored date, the setting and the ad flags, so no earlier test decides what
        // this launch sends or stores.
        BaseSharedPref.INSTANCE.clear();
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network Wi-Fi capabilities, so any code that reads them finds a
        // connected transport.
        shadowOf(cm()).setNetworkCapabilities(cm().getActiveNetwork(), wifi);
        // The server is started before any launch, so the first fetch already has somewhere to go.
        baseUrl = server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        settings.shutdown();
        System.setProperty("wallpaper.baseUrl", baseUrl);
    }

    private static ConnectivityManager cm() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Launches the activity and reports the network as the system does. */
    private static FirstActivity launch() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The callback is invoked by hand after setup, so the fetch starts from the same entry
        // point a real network change uses.
        activity.getNetworkCallback().onAvailable(ShadowNetwork.newInstance(1));
        return activity;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each idling the main looper so posted results get delivered and then
        // sleeping 20 ms, which is about 4 s in all. The condition is checked before every round,
        // and the final assert fails if it never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void awaitMain(FirstActivity activity) throws InterruptedException {
        // peek leaves the intent queued until it exists; getNextStartedActivity then consumes it
        // for the checks below.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Serves one settings reply from the plain server instead of the catalogue's. */
    private void serveSetting(int version, int showAds, int showVersionDialog) throws Exception {
        // remote_data is a JSON string nested inside the reply, so its quotes are escaped twice.
        // Its update_text becomes "Get v" plus the version; for example, version 60 gives "Get
        // v60", which updateSheetOpensStore reads back. show_appopen is 0 in every reply.
        settings.enqueue(new MockResponse().setBody("{\"status\":true,\"app_data\":{\"version\":" + version
                + ",\"show_ads\":" + showAds + ",\"show_verson_dialog\":" + showVersionDialog
                + "},\"ads_data\":{\"show_appopen\":0},\"remote_data\":\"{\\\"update_text\\\":\\\"Get v" + version + "\\\"}\"}"));
        // Each call queues one reply and redirects the base URL, so each launch that follows
        // consumes exactly one settings reply.
        System.setProperty("wallpaper.baseUrl", settings.url("/").toString());
    }

    @Test
    public void startStoresSettingAndOpensMain() throws Exception {
        // The rewarded ad is cleared first, so the await below proves this launch loaded a new
        // one.
        AdManager.getInstance().setRewardedAd(null);
        FirstActivity activity = launch();
        awaitMain(activity);
        await(() -> AdManager.getInstance().getRewardedAd() != null);
        // On the first launch after prefs are cleared, the request path ends in the build's
        // application id, then debug, then the day flag 1.
        assertEquals("app/response/" + BuildConfig.APPLICATION_ID + "/debug/1", server.received.get(0).path());
        assertEquals("test-banner", BaseSharedPref.INSTANCE.getAppSetting().getAds_data().getBanner());
        assertTrue(BaseSharedPref.INSTANCE.getNeedToShowAd());
    }

    @Test
    public void offlineShowsDialogAndRetryFetches() throws Exception {
        // The default network is reported inactive, and onLost is fired by hand instead of
        // onAvailable.
        shadowOf(cm()).setDefaultNetworkActive(false);
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        activity.getNetworkCallback().onLost(ShadowNetwork.newInstance(1));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = activity.getOfflineDialog();
        assertTrue(dialog.isShowing());
        // While offline, the dialog is shown and no request has reached the server.
        assertTrue(server.received.isEmpty());

        // Callbacks are disabled before the network comes back. Only the retry click can then
        // start the fetch, and the count of 1 below checks that.
        shadowOf(cm()).setNetworkCallbacksEnabled(false);
        shadowOf(cm()).setDefaultNetworkActive(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMain(activity);
        assertEquals(1, server.received.size());
    }

    @Test
    public void updateSheetOpensStore() throws Exception {
        // A reply with version 60 and both flags set leads to the update sheet. Its second label
        // shows remote_data's update_text.
        serveSetting(60, 1, 1);
        FirstActivity activity = launch();
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TextView text = sheet.findViewById(R.id.tv_second_label);
        assertEquals("Get v60", text.getText().toString());

        // Clicking the first label must start a view intent for the app's store page and dismiss
        // the sheet.
        sheet.findViewById(R.id.tv_first_label).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void unreachableServerGoesOn() throws Exception {
        // The connection to this address fails. The activity must still go on to MainActivity and
        // leave no setting stored.
        System.setProperty("wallpaper.baseUrl", "http://127.0.0.1:1/");
        awaitMain(launch());
        assertEquals(null, BaseSharedPref.INSTANCE.getAppSetting());
    }

    @Test
    public void dayFlag() throws Exception {
        // Three launches trace the day flag. The first of the day sends 1 and a second on the same
        // day sends 0. After the stored date is replaced with an older one, the next launch sends
        // 2.
        awaitMain(launch());
        awaitMain(launch());
        BaseSharedPref.INSTANCE.setMCurrentDate("01-Jan-2000");
        awaitMain(launch());
        assertTrue(server.received.get(0).path().endsWith("/1"));
        assertTrue(server.received.get(1).path().endsWith("/0"));
        assertTrue(server.received.get(2).path().endsWith("/2"));
    }

    @Test
    public void needToShowAdFromVersionAndShowAds() throws Exception {
        // needToShowAd is traced over three replies: version one below the build with show_ads 1
        // gives false, one above with show_ads 0 gives false, and one above with show_ads 1 gives
        // true.
        serveSetting(BuildConfig.VERSION_CODE - 1, 1, 0);
        awaitMain(launch());
        assertFalse(BaseSharedPref.INSTANCE.getNeedToShowAd());
        serveSetting(BuildConfig.VERSION_CODE + 1, 0, 0);
        awaitMain(launch());
        assertFalse(BaseSharedPref.INSTANCE.getNeedToShowAd());
        serveSetting(BuildConfig.VERSION_CODE + 1, 1, 0);
        awaitMain(launch());
        assertTrue(BaseSharedPref.INSTANCE.getNeedToShowAd());
    }

    @Test
    public void startShowsTheLoadedAppOpenAdThenGoesOn() throws Exception {
        awaitMain(launch());
        // appOpenAd is read by reflection. The test waits for a loaded ad before the second
        // launch, so that launch has one to show.
        AppOpenAdManager manager = BaseApplication.getInstance().appOpenAdManager;
        manager.loadAppOpenAd();
        await(() -> ReflectionHelpers.getField(manager, "appOpenAd") != null);
        Object loaded = ReflectionHelpers.getField(manager, "appOpenAd");
        awaitMain(launch());
        // shown and dismissed before going on: the manager dropped that ad and loaded the next one
        await(() -> {
            Object next = ReflectionHelpers.getField(manager, "appOpenAd");
            return next != null && next != loaded;
        });
    }

    @Test
    public void startLoadsANativeAdOnlyWhenEnabled() throws Exception {
        AdManager ads = AdManager.getInstance();
        ads.setNativeAd(null);
        awaitMain(launch());
        // Native ads are off after prefs are cleared, so this launch loads none.
        assertEquals(null, ads.getNativeAd());
        BaseSharedPref.INSTANCE.setShowNativeAds(1);
        awaitMain(launch());
        await(() -> ads.getNativeAd() != null);
        // AdManager is a singleton, so the loaded ad is dropped again to keep it from leaking into
        // later tests.
        ads.setNativeAd(null);
    }
}
