/*
 * Walks the app under Robolectric against the local wallpaper server and prints what each screen
 * shows. tour() marks the emulated network as Wi-Fi, builds the launcher activity and chains
 * follow() calls, each fed by a click() or clickItem() on the screen before it. follow() polls the
 * shadow activity for the next started intent and builds that activity, while settle() keeps the
 * main looper draining so posted work runs. report() and dump() print the visible view tree
 * depth-first, and the server stops answering in a finally block even when a step throws.
 */
package com.ixbevia.wallpaper.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.wallpaper.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The README's start command (not a test: surefire runs it only when asked by name). Starts the
 * wallpaper server stand-in on 127.0.0.1, launches the launcher activity FirstActivity under
 * Robolectric, follows the screens a user reaches from it and prints each screen's visible views
 * and texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    @Test
    public void tour() throws Exception {
        WallpaperServer server = new WallpaperServer();
        System.out.println("Wallpaper server stand-in at " + server.start());
        try {
            // Robolectric's connectivity service has a network but tells no callback of it: do
            // what the system does for a newly registered default-network callback.
            ConnectivityManager connectivity = (ConnectivityManager)
                    RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // Attaches Wi-Fi capabilities to the active network, so a capability query on it
            // reports Wi-Fi transport.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
            Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
            // Runs after setup(), so callbacks the activity registered while starting are already
            // in the list; each one is handed a Network with id 1.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
            report(first);
            // No click here: this waits for whatever screen FirstActivity starts on its own, and a
            // null result ends the tour.
            Activity main = follow(first);
            if (main == null) return;
            // the wallpapers grid: the first wallpaper opens the details screen
            Activity details = follow(main, clickItem(main, "rv_images", 1));
            if (details != null) follow(details, click(details, "btn_info"));
            // view all: the category list (a header row, then the promo), then a category's images
            Activity list = follow(main, click(main, "ll_view_all_categories"));
            if (list != null) follow(list, clickItem(list, "rv_category_list", 2));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Returns false when the name resolves to no view, or when performClick finds no click
     * listener to call.
     */
    private static boolean click(Activity activity, String idName) {
        View view = activity.findViewById(id(activity, idName));
        return view != null && view.performClick();
    }

    /**
     * A holder exists only for an item that is bound and laid out, so only items on screen can be
     * clicked.
     */
    private static boolean clickItem(Activity activity, String idName, int position) {
        RecyclerView list = activity.findViewById(id(activity, idName));
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder != null && holder.itemView.performClick();
    }

    /**
     * getIdentifier gives 0 when no id resource of that name exists in the app package.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Waits for the activity that {@code from} starts, starts it and reports it. */
    private static Activity follow(Activity from, boolean... clicked) throws Exception {
        Intent next = null;
        // Polls about every 100 ms for up to 15 seconds; getNextStartedActivity removes the intent
        // it returns, so each started screen is seen once.
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
            settle(100);
            next = shadowOf(from).getNextStartedActivity();
        }
        // An intent without a component names no class to build, so it counts as no screen.
        if (next == null || next.getComponent() == null) {
            System.out.println("(" + from.getClass().getSimpleName() + " started no screen)");
            return null;
        }
        Class<? extends Activity> type =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Building from the received intent lets the new activity read the extras it was started
        // with.
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        // Gives the new screen three seconds to load, for example its server replies, before it is
        // printed.
        settle(3000);
        report(activity);
        return activity;
    }

    /**
     * idle() runs the tasks queued on the main looper, and the sleep lets real time pass so work
     * on other threads can post results back.
     */
    private static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void report(Activity activity) {
        System.out.println("\n== Screen: " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), activity, "");
    }

    private static void dump(View view, Activity activity, String indent) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Views without an id carry NO_ID, which is -1, so they fail this test.
        if (view.getId() > 0) {
            try {
                // An id with no resource entry makes getResourceEntryName throw, and the line is
                // then printed without a name.
                line.append(" #").append(activity.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" items=").append(((RecyclerView) view).getAdapter().getItemCount());
        }
        System.out.println(line);
        // RecyclerView children are not walked; the item count above stands in for them.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), activity, indent + "  ");
        }
    }
}
