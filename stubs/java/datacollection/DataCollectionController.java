// Stand-in for Crashlytics' DataCollectionArbiter as com.ixbevia.wallpaper.MyApplication names it
// (Crashlytics is not served by a registry): a plain holder of the collection switch, the
// Crashlytics preferences it is stored in, and the task that waits for collection to be on.
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionController {
    public final SharedPreferences preferences;
    public final Object lock = new Object();
    /** Used while no override is set. */
    public boolean defaultEnabled = true;
    public Boolean enabledOverride;
    public TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
    public boolean hasResult;

    public DataCollectionController(Context context) {
        // Unlike Crashlytics' arbiter, this reads no stored switch into enabledOverride and leaves
        // the task unresolved even when enabled.
        this.preferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    public synchronized boolean isAutomaticDataCollectionEnabled() {
        return enabledOverride != null ? enabledOverride : defaultEnabled;
    }
}
