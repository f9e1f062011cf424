package zzprobe;

import androidx.lifecycle.ProcessLifecycleOwner;
import com.ixbevia.wallpaper.FirstActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() {
        System.out.println("PROBE before " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        Robolectric.buildActivity(FirstActivity.class).setup();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("PROBE after " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }
}
