package app.crashlytics.bridge;

import core.CrashCore;

/**
 * Holds one CrashCore reference fixed at construction. Nothing here checks it for null.
 */
public class CoreHolder {

    public final CrashCore core;

    public CoreHolder(CrashCore core) {

        this.core = core;
    }
}
