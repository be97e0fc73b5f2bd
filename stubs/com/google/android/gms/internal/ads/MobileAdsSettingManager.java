// Stand-in for the Google Mobile Ads internal settings manager that MobileAds.initialize drives, in the form
// App.onCreate's inlined initialization uses: getInstance() is the process-wide manager, guarded by `lock`;
// ensureClient(context) creates its client. The client's initialize() completes the initialization at once and reports
// it to the callback given with setInitCallback (ads.AdsInitCallback), which marks the manager initialized.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdsInitCallback;
import wrapper.WrappedObject;

public final class MobileAdsSettingManager {
    /** The version this stand-in reports. */
    public static final String VERSION = "0.0.0";

    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object initStatus;
    public Client client;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) instance = new MobileAdsSettingManager();
        return instance;
    }

    /** Creates the client once. */
    public void ensureClient(Context context) {
        if (client == null) client = new Client(this);
    }

    /**
     * This stub always returns "0.0.0", not the version of a real SDK.
     */
    public String getVersionString() {
        return VERSION;
    }

    /** The settings manager's client. */
    public static final class Client {
        private final MobileAdsSettingManager manager;
        private AdsInitCallback initCallback;

        Client(MobileAdsSettingManager manager) {
            this.manager = manager;
        }

        /** Sets the callback that hears when initialization completes. */
        public void setInitCallback(AdsInitCallback callback) {
            this.initCallback = callback;
        }

        /** Initializes; the stand-in has nothing to start, so it completes at once. */
        public void initialize() {
            // This stub reports completion synchronously, within this call; the SDK finishes
            // initializing asynchronously.
            if (initCallback != null) initCallback.onInitializationComplete(manager);
        }

        /** Sets the app id (null: the one in the manifest) with a wrapped argument; nothing here reads them. */
        public void setAppId(String appId, WrappedObject wrapper) {
        }
    }
}
