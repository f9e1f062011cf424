/*
 * Collects the reporting settings for the app: the application context, a reporting key, a sorted
 * map of custom keys, a settable session name and label, and a version string.
 */
package app.ads3;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.zzcec;

import java.util.TreeMap;

public final class AppReportConfig {

    public final TreeMap customKeys;
    public final String reportingKey;
    public String sessionName;
    public String label;
    public final String appVersion;
    public final Context appContext;

    /**
     * The version is the package name, a dash and the version name, so package "a.b" at "2.1"
     * gives "a.b-2.1". An unknown package gives "a.b-missing".
     */
    public AppReportConfig(Context context, String reportingKey) {
        this.appContext = context.getApplicationContext();
        this.reportingKey = reportingKey;
        this.customKeys = new TreeMap();
        String packageName = context.getPackageName();
        String version = packageName;
        try {
            version = packageName + "-" + Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            zzcec.zzh("Unable to get package version name for reporting", e);
            version = String.valueOf(version).concat("-missing");
        }
        this.appVersion = version;
    }
}
