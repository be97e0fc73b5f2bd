package app.crashlytics.bridge;

import core.CrashlyticsCore;

/**
 * Holds one CrashlyticsCore reference fixed at construction. Nothing here checks it for null.
 */
public class CoreHolder {

    public final CrashlyticsCore core;

    public CoreHolder(CrashlyticsCore core) {

        this.core = core;

        return;
    }
}
