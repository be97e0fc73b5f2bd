package app.applock.home;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tb.privacyapplock.App;
import com.tb.privacyapplock.v.FastCity;
import com.tb.privacyapplock.v.SerBean;
import com.tb.privacyapplock.v.ServerListBeanPA;

import java.util.ArrayList;

import app.config.AppSettings;
import e.c_2;
import logging.DebugLogger;
import prefs.PreferenceDelegate;
import reporting.ErrorLogger;

public final class ServerConfig {

    public static final ServerConfig INSTANCE = null;

    public static SerBean selectedServer = null;

    public static FastCity fastCity = null;

    public static final y9.d_2 defaultServerList =
            c_2.g(DefaultServerListProvider.instance);

    /**
     * Returns the stored server list when it is non-empty and parses. Otherwise it returns the
     * built-in default list. A parse failure is logged and never thrown.
     */
    public static final ServerListBeanPA loadServerList() {
        PreferenceDelegate serListStr = AppSettings.serListStr;
        qa.g_2[] properties = AppSettings.properties;
        String str = serListStr.getValue(properties[0]);

        if (serListStr.getValue(properties[0]).length() > 0) {
            try {
                return (ServerListBeanPA) new v8.h_2().b(str, ServerListBeanPA.class);
            } catch (Throwable throwable) {
                ErrorLogger.logError(throwable);
            }
        }

        // Falls back to the bundled list when nothing is stored or it cannot be parsed
        ServerListBeanPA value = (ServerListBeanPA) defaultServerList.getValue();
        return value;
    }

    public static final void logReferrer() {
        Bundle bundle = new Bundle();
        String referrer = AppSettings.getInstallReferrerStr2();
        // isbuy is true when any one of the five marker checks on the referrer passes. It is false
        // only when all five fail.
        if (!sa.p_2.p(referrer, "fb4a", false, 2) &&
                !sa.p_2.p(referrer, "gclid", false, 2) &&
                !sa.p_2.p(referrer, "not%20set", false, 2) &&
                !sa.p_2.p(referrer, "youtubeads", false, 2) &&
                !sa.p_2.p(referrer, "%7B%22", false, 2)) {

            bundle.putBoolean("isbuy", false);
        } else {
            bundle.putBoolean("isbuy", true);
        }

        // Only the log text is built here; the event itself carries just the isbuy flag.
        StringBuilder message = (new StringBuilder("Firebase event setUserProperty  ->")).append("prap_refer_user").append(' ');

        DebugLogger.log(message.toString(), null, 1);
        FirebaseAnalytics.getInstance(App.getInstance()).a.c(null, "prap_refer_user", bundle, false, true, null);
    }

    /**
     * Never throws: any exception while reading the list is logged and yields an empty list.
     */
    public static final ArrayList<SerBean> getServers() {
        try {
            return loadServerList().getPa_server();
        } catch (Throwable throwable) {
            ErrorLogger.logError(throwable);
            return new ArrayList<>();
        }
    }
}
