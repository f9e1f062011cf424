// Stand-in for com.google.firebase.components.ComponentRegistrar of firebase-components (not served by a
// registry).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
