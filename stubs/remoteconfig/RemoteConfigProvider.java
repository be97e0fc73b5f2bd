// Stand-in for Firebase Remote Config's component (remoteconfig.RemoteConfigProvider): defaultConfig() is the app's
// FirebaseRemoteConfig, made once.
package remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigProvider {
    private final FirebaseApp app;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigProvider(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseRemoteConfig defaultConfig() {
        if (defaultConfig == null) defaultConfig = new FirebaseRemoteConfig(app.getApplicationContext());
        return defaultConfig;
    }
}
