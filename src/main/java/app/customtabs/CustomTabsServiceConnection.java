/*
 * Turns a bound Custom Tabs service binder into a CustomTabsClient and hands it to the subclass
 * hook onCustomTabsServiceConnected. appContext has to be set before the connection completes.
 * Concrete subclasses also have to supply onServiceDisconnected, which this abstract class does
 * not implement.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.ClientAdapter;
import androidx.browser.customtabs.CustomTabsClient;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context appContext;

    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Context context = this.appContext;
        // No client can be built without a context, so the connection fails with
        // IllegalStateException instead.
        if (context == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        } else {
            ICustomTabsService customTabsService;
            if (service == null) {
                customTabsService = null;
            } else {
                // A same-process binder returns its local object, which is used directly;
                // otherwise asInterface wraps the binder in a proxy. A null binder passes a null
                // service into the client.
                IInterface localInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                if (localInterface != null && localInterface instanceof ICustomTabsService) {
                    customTabsService = (ICustomTabsService) localInterface;
                } else {
                    customTabsService = ICustomTabsService.Stub.asInterface(service);
                }
            }

            this.onCustomTabsServiceConnected(name, new ClientAdapter(customTabsService, name, context));
        }
    }
}
