/*
 * Checks two helpers under Robolectric. AnalyticsBridge must turn a Bundle and an event name into
 * JSON text. AppReportConfig must derive its fields from the application context and a reporting
 * key.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;

import com.ixbevia.wallpaper.BuildConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Ads3Test {
    @Test
    public void eventToJson() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("id", 5);
        // The event name goes under name and the bundle's entries under a nested parameters
        // object, so id 5 comes back as an int there.
        JSONObject json = new JSONObject(AnalyticsBridge.eventToJson(bundle, "click"));
        assertEquals("click", json.getString("name"));
        assertEquals(5, json.getJSONObject("parameters").getInt("id"));
    }

    @Test
    public void appReportConfig() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppReportConfig config = new AppReportConfig(context, "key");
        // appVersion is the package name and the build's version name joined by one hyphen. The
        // key is kept as given, the same context object is held, and no custom keys exist at the
        // start.
        assertEquals(context.getPackageName() + "-" + BuildConfig.VERSION_NAME, config.appVersion);
        assertEquals("key", config.reportingKey);
        assertSame(context, config.appContext);
        assertEquals(0, config.customKeys.size());
    }
}
