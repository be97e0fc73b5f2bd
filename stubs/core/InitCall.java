// Stands in for Firebase Crashlytics' background-initialisation call; crashlytics does nothing here.
package core;

import java.util.concurrent.Callable;

import settings.SettingsProvider;

public final class InitCall implements Callable<Void> {
    public InitCall(CrashlyticsCore core, SettingsProvider settings) {}

    @Override
    public Void call() {
        return null;
    }
}
