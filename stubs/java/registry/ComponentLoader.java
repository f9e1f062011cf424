// Stand-in for firebase-components' ComponentRegistrarProcessor as app.util.MultiAdapter names it
// (ComponentLoader.RegistrarProcessor; Firebase is not served by a registry).
package registry;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentLoader {
    interface RegistrarProcessor {
        List<Object> process(ComponentRegistrar registrar);
    }
}
