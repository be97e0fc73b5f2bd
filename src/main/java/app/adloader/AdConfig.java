/*
 * Supplies the ad configuration and the click and show counters used by ad loading. getConfig
 * returns AdConfigHolder.adList when it is set, and otherwise falls back to configLazy. configLazy
 * runs ConfigLoader, which parses the JSON stored under remoteAdConfigure with Gson and uses a
 * built-in JSON when nothing is stored or the stored text fails to parse. isLimitReached reads the
 * static counters and limits, and keyForToday builds keys that change from one day to the next.
 */
package app.adloader;

import com.tb.privacyapplock.adpa.AdBeanList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.applock.home.AdConfigHolder;

import app.config.AppSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;

public final class AdConfig {
    /**
     * kotlin.LazyKt.lazy without a mode is synchronized, and once ConfigLoader.invoke returns, its
     * result is kept for the whole process, so later writes to remoteAdConfigure are not seen
     * through this value.
     */
    public static final kotlin.Lazy configLazy = kotlin.LazyKt.lazy(ConfigLoader.INSTANCE);
    /**
     * Nothing in this class increments or resets these counters or changes the limits, so callers
     * own that.
     */
    public static int clickCount = 0;
    public static int clickLimit = 15; // default
    public static int showLimit = 50; // default
    public static int showCount = 0;

    /**
     * Public accessor for config list.
     */
    public static AdBeanList getConfig() {
        // The lazy parse runs only while AdConfigHolder.adList is null.
        AdBeanList config = AdConfigHolder.adList;
        if (config == null) {
            config = (AdBeanList) configLazy.getValue();
            // A null parse result throws NullPointerException here instead of reaching callers.
            Intrinsics.checkNotNullExpressionValue(config, "adConfigure");
        }
        return config;
    }

    /** Append today's date to the given key. */
    public static String keyForToday(String baseKey) {
        // The current time is formatted in the default time zone, so the suffix changes at local
        // midnight, and the same base key gives a different result on each day.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(new Date(System.currentTimeMillis()));
        return baseKey + date;
    }

    public static boolean isLimitReached() {
        // True once either counter reaches its limit: with the defaults, 15 clicks are enough even
        // if showCount is 0.
        return clickCount >= clickLimit || showCount >= showLimit;
    }

    /** Parses the ad config from remote configuration, falling back to the built-in default. */
    public static final class ConfigLoader extends Lambda<AdBeanList> implements Function0<AdBeanList> {
        public static final ConfigLoader INSTANCE = new ConfigLoader();

        /**
         * Eight named arrays, each holding one entry with pa_tyy, pa_waa, pa_soo and pa_idd, plus
         * two top-level numbers; AdPriorityComparator orders entries by pa_waa, highest first.
         */
        private static final String DEFAULT_AD_CONFIG = "\n"
                + "{\n"
                + "  \"pa_ma_ss\":50,\n"
                + "  \"pa_ma_cc\":15,\n"
                + "  \"pa_start_open\": [\n"
                + "    {\n"
                + "      \"pa_tyy\": \"open\",\n"
                + "      \"pa_waa\": 1,\n"
                + "      \"pa_soo\": \"admob\",\n"
                + "      \"pa_idd\": \"ca-app-pub-0000000000000000/0000000001\"\n"
                + "    }\n"
                + "  ],\n"
                + "  \"pa_home_na\": [\n"
                + "    {\n"
                + "      \"pa_tyy\": \"native\",\n"
                + "      \"pa_waa\": 1,\n"
                + "      \"pa_soo\": \"admob\",\n"
                + "      \"pa_idd\": \"ca-app-pub-0000000000000000/0000000002\"\n"
                + "    }\n"
                + "  ],\n"
                + "  \"pa_applock_in\": [\n"
                + "    {\n"
                + "      \"pa_tyy\": \"inter\",\n"
                + "      \"pa_waa\": 1,\n"
                + "      \"pa_soo\": \"admob\",\n"
                + "      \"pa_idd\": \"ca-app-pub-0000000000000000/0000000003\"\n"
                + "    }\n"
                + "  ], \n"
                + "  \"prap_link_i\": [\n"
                + "    {\n"
                + "      \"pa_tyy\": \"inter\",\n"
                + "      \"pa_waa\": 3,\n"
                + "      \"pa_soo\": \"admob\",\n"
                + "      \"pa_idd\": \"ca-app-pub-0000000000000000/0000000004\"\n"
                + "    }\n"
                + "  ], \n"
                + "   \"prap_ser_back\": [\n"
                + "    {\n"
                + "      \"pa_tyy\": \"inter\",\n"
                + "      \"pa_waa\": 3,\n"
                + "      \"pa_soo\": \"admob\",\n"
                + "      \"pa_idd\": \"ca-app-pub-0000000000000000/0000000005\"\n"
                + "    }\n"
                + "  ],\n"
                + "  \"prap_home_n\": [\n"
                + "    {\n"
                + "      \"pa_tyy\": \"native\",\n"
                + "      \"pa_waa\": 3,\n"
                + "      \"pa_soo\": \"admob\",\n"
                + "      \"pa_idd\": \"ca-app-pub-0000000000000000/0000000006\"\n"
                + "    }\n"
                + "  ],\n"
                + "  \"prap_vpn_n\": [\n"
                + "    {\n"
                + "      \"pa_tyy\": \"native\",\n"
                + "      \"pa_waa\": 3,\n"
                + "      \"pa_soo\": \"admob\",\n"
                + "      \"pa_idd\": \"ca-app-pub-0000000000000000/0000000007\"\n"
                + "    }\n"
                + "  ],\n"
                + "  \"prap_re_n\": [\n"
                + "    {\n"
                + "      \"pa_tyy\": \"native\",\n"
                + "      \"pa_waa\": 3,\n"
                + "      \"pa_soo\": \"admob\",\n"
                + "      \"pa_idd\": \"ca-app-pub-0000000000000000/0000000008\"\n"
                + "    }\n"
                + "  ]\n"
                + " }\n";

        public ConfigLoader() {
            super(0);
        }

        @Override
        public AdBeanList invoke() {
            AdBeanList list;
            try {
                // decodeString falls back to DEFAULT_AD_CONFIG when the key was never written; a
                // stored but malformed value makes Gson throw, which the catch handles.
                list = new Gson()
                        .fromJson(AppSettings.mmkv.decodeString("remoteAdConfigure", DEFAULT_AD_CONFIG),
                        AdBeanList.class);
            } catch (Exception ex) {
                // There is no further fallback: if this JSON stops parsing, the exception leaves
                // invoke().
                list = new Gson().fromJson(DEFAULT_AD_CONFIG, AdBeanList.class);
            }
            return list;
        }
    }
}
