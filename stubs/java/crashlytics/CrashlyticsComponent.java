// Stand-in for Crashlytics' component (FirebaseCrashlytics with its CrashlyticsCore) as
// com.ixbevia.wallpaper.MyApplication names it (Crashlytics is not served by a registry): a plain holder.
package crashlytics;

import android.content.Context;

import datacollection.DataCollectionController;

public final class CrashlyticsComponent {
    public final Core core;

    public CrashlyticsComponent(Context context) {
        this.core = new Core(new DataCollectionController(context));
    }

    public static final class Core {
        public final DataCollectionController dataCollectionController;

        public Core(DataCollectionController dataCollectionController) {
            this.dataCollectionController = dataCollectionController;
        }
    }
}
