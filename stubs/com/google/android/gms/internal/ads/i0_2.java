// Stand-in for the Google Mobile Ads internal settings manager (i0_2) that MobileAds.initialize drives, in the form
// App.onCreate's inlined initialization uses: a() is the process-wide manager; `b` its lock; `d` = initialization
// started, `e` = initialization finished; c(context) creates its client `c`; b() is the SDK version; `g` the
// initialization status. The client's i() completes the initialization at once and reports it to the callback given
// with W0 (ads.AdsInitCallback), which marks the manager initialized.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdsInitCallback;
import wrapper.WrappedObject;

public final class i0_2 {
    /** The version this stand-in reports. */
    public static final String VERSION = "0.0.0";

    private static i0_2 instance;

    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public Object g;
    public Client c;

    public static synchronized i0_2 a() {
        if (instance == null) instance = new i0_2();
        return instance;
    }

    /** Creates the client once. */
    public void c(Context context) {
        if (c == null) c = new Client(this);
    }

    public String b() {
        return VERSION;
    }

    /** The settings manager's client. */
    public static final class Client {
        private final i0_2 manager;
        private AdsInitCallback initCallback;

        Client(i0_2 manager) {
            this.manager = manager;
        }

        /** Sets the callback that hears when initialization completes. */
        public void W0(AdsInitCallback callback) {
            this.initCallback = callback;
        }

        /** Initializes; the stand-in has nothing to start, so it completes at once. */
        public void i() {
            if (initCallback != null) initCallback.onInitializationComplete(manager);
        }

        /** Sets the app id (null: the one in the manifest) with a wrapped argument; nothing here reads them. */
        public void T2(String appId, WrappedObject wrapper) {
        }
    }
}
