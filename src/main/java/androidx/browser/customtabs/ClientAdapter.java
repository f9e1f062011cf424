/*
 * Makes CustomTabsClient's package-private constructor public, so code in other packages can build
 * a client from a bound service, its component name and an application context.
 */
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;

/**
 * The client app.customtabs.CustomTabsServiceConnection hands out. It sits in this package because
 * CustomTabsClient's constructor is package-private (the library's own connection subclasses it
 * the same way).
 */
public final class ClientAdapter extends CustomTabsClient {
    public ClientAdapter(ICustomTabsService service, ComponentName componentName, Context applicationContext) {
        super(service, componentName, applicationContext);
    }
}
