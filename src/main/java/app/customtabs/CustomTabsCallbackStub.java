package app.customtabs;

import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

import com.google.android.gms.internal.ads.zzbhe;

public final class CustomTabsCallbackStub extends ICustomTabsCallback.Stub {
    public final CustomTabsCallback callback;
    public final Handler mainHandler;

    public CustomTabsCallbackStub(zzbhe callback) {
        this.callback = callback;
        // Registering this descriptor lets same-process callers get this object directly rather
        // than a binder proxy.
        attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        // Anything posted through this handler runs on the main thread, not the calling thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
