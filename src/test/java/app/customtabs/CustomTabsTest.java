/*
 * Covers the Custom Tabs glue. CustomTabsCallbackStub receives calls on another thread, as a
 * binder does, and must replay them on the main looper in order. CustomTabsSessionHelper must
 * forward postMessage to the service in one call that carries the stub and the message. A dynamic
 * proxy stands in for ICustomTabsService and records each method name with its arguments.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {
    @Test
    public void callbackStubPostsToMainThread() throws Exception {
        List<String> events = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub(new CustomTabsCallback() {
            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) {
                events.add("navigation " + navigationEvent);
                threads.add(Thread.currentThread());
            }

            @Override
            public void onPostMessage(String message, Bundle extras) {
                events.add("message " + message);
                threads.add(Thread.currentThread());
            }
        });
        // A separate thread makes the calls, so the stub has to hand them over to the main thread
        // itself.
        Thread binderThread = new Thread(() -> {
            stub.onNavigationEvent(CustomTabsCallback.NAVIGATION_FINISHED, new Bundle());
            stub.onPostMessage("hello", new Bundle());
        });
        binderThread.start();
        binderThread.join();
        // After join, both calls have returned, yet the callback has not run. The stub only queued
        // the work on the main looper.
        assertEquals(0, events.size());

        // Robolectric's main looper runs queued work only when it is idled, so the callbacks run
        // here, on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // NAVIGATION_FINISHED is 2. The two events keep the order in which the binder thread made
        // the calls.
        assertEquals(List.of("navigation 2", "message hello"), events);
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }

    @Test
    public void sessionHelperPostsMessage() {
        List<Object[]> calls = new ArrayList<>();
        ICustomTabsService service = (ICustomTabsService) Proxy.newProxyInstance(
                ICustomTabsService.class.getClassLoader(), new Class<?>[] {ICustomTabsService.class},
                (proxy, method, args) -> {
                    calls.add(new Object[] {method.getName(), args});
                    // Methods that return int get 0, because a null result could not be unboxed to
                    // int. All other methods get null.
                    return method.getReturnType() == int.class ? 0 : null;
                });
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub(new CustomTabsCallback());
        // Every service call made through the helper is recorded by the proxy, so the count below
        // proves that postMessage makes exactly one.
        new CustomTabsSessionHelper(service, stub, new ComponentName("pkg", "cls")).postMessage("ping");

        assertEquals(1, calls.size());
        Object[] args = (Object[]) calls.get(0)[1];
        assertEquals("postMessage", calls.get(0)[0]);
        assertSame(stub, args[0]);
        assertEquals("ping", args[1]);
        // The third argument must be a non-null Bundle, because get is called on it, and it must
        // hold no session id entry.
        assertNull(((Bundle) args[2]).get("android.support.customtabs.extra.SESSION_ID"));
    }
}
