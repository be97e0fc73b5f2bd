/*
 * Holds static server configuration: the current server and city selections, a server list read
 * from stored JSON with a lazily parsed built-in fallback, and an analytics event that classifies
 * the install referrer. getServers is the entry point that never throws; it returns an empty list
 * when anything in loading fails.
 */
package app.applock.home;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.tb.privacyapplock.App;
import com.tb.privacyapplock.v.FastCity;
import com.tb.privacyapplock.v.SerBean;
import com.tb.privacyapplock.v.ServerListBeanPA;

import java.util.ArrayList;

import app.config.AppSettings;
import kotlin.LazyKt;
import logging.DebugLogger;
import prefs.PreferenceDelegate;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ServerConfig {

    public static final ServerConfig INSTANCE = null;

    public static SerBean selectedServer = null;

    public static FastCity fastCity = null;

    public static final Lazy defaultServerList =
            LazyKt.lazy(DefaultServerListProvider.instance);

    public static final ServerListBeanPA loadServerList() {
        // The stored string comes from the first delegated property in AppSettings.properties.
        PreferenceDelegate serListStr = AppSettings.serListStr;
        KProperty[] properties = AppSettings.properties;
        String str = serListStr.getValue(properties[0]);

        // An empty string skips parsing and goes straight to the built-in list.
        if (str.length() > 0) {
            try {
                return new Gson().fromJson(str, ServerListBeanPA.class);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // Falls back to the bundled list when nothing is stored or it cannot be parsed
        return (ServerListBeanPA) defaultServerList.getValue();
    }

    public static final void logReferrer() {
        Bundle bundle = new Bundle();
        String referrer = AppSettings.getInstallReferrerStr();
        // Matching is case-sensitive, and isbuy is true when the referrer contains any one of the
        // five markers. Example: a referrer holding "gclid" logs isbuy true, and one holding none
        // of them logs false.
        if (!StringsKt.contains(referrer, "fb4a", false) &&
                !StringsKt.contains(referrer, "gclid", false) &&
                !StringsKt.contains(referrer, "not%20set", false) &&
                !StringsKt.contains(referrer, "youtubeads", false) &&
                !StringsKt.contains(referrer, "%7B%22", false)) {

            bundle.putBoolean("isbuy", false);
        } else {
            bundle.putBoolean("isbuy", true);
        }

        StringBuilder message = (new StringBuilder("Firebase event setUserProperty  ->")).append("prap_refer_user").append(' ');

        DebugLogger.log(message.toString());
        FirebaseAnalytics.getInstance(App.getInstance()).logEvent("prap_refer_user", bundle);
    }

    public static final ArrayList<SerBean> getServers() {
        try {
            return loadServerList().getPa_server();
        } catch (Throwable throwable) {
            // This also covers a null result from loadServerList, because calling getPa_server on
            // it throws.
            throwable.printStackTrace();
            return new ArrayList<>();
        }
    }
}
