// Stand-in for Firebase's component container (FirebaseApp.getInstance().get(Class)) as
// com.ixbevia.wallpaper.MyApplication names it (Firebase is not served by a registry). Like Firebase,
// which starts at process start, it needs no setup: it starts with the process's application.
package components;

import android.app.ActivityThread;
import android.content.Context;

import crashlytics.CrashlyticsComponent;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private static ComponentRegistry instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry(Context context) {
        // Registers only Crashlytics, so get gives null for FirebaseApp or FirebaseOptions, which
        // Firebase's container does hold.
        components.put(CrashlyticsComponent.class, new CrashlyticsComponent(context));
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** The registered component of that type, or null. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
