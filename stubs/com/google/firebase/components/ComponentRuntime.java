// Stand-in for Firebase's component runtime (com.google.firebase.components.ComponentRuntime): gives each app's
// components, made once. The only component here is the remote config one.
package com.google.firebase.components;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigProvider;

public final class ComponentRuntime {
    private final FirebaseApp app;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(FirebaseApp app) {
        this.app = app;
    }

    /** The component of the given type, or null when the app has none. */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        // This stub has no registrars: RemoteConfigProvider alone is made, on first request.
        if (component == null && type == RemoteConfigProvider.class) {
            component = new RemoteConfigProvider(app);
            components.put(type, component);
        }
        return type.cast(component);
    }
}
