/*
 * Chooses and reports the user's plan: a random draw against a percentage rate, combined with a
 * check of the stored install referrer, picks plan "b" or "a", and the result goes to Firebase
 * Analytics as the prap_user_type user property.
 */
package app.config;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tb.privacyapplock.App;

import logging.DebugLogger;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class UserPlanAssigner {
    public static boolean assigned = false;

    // Picks plan "b" for ad-referred installs within the given rate, otherwise "a", and reports it as a user property.
    public static final String assignPlan(int bPlanRate) {
        // nextInt(1, 100) yields 1 to 99 because its upper bound is exclusive; with bPlanRate 30,
        // a draw of 25 gives an ad referrer "b" and a draw of 31 gives "a".
        int random = Random.Default.nextInt(1, 100);
        DebugLogger.log("bPlanRate" + bPlanRate + "--random" + random + "  " + AppSettings.getInstallReferrerStr());
        String plan = "b";
        if (bPlanRate >= random && isAdReferrer(AppSettings.getInstallReferrerStr())) {
            DebugLogger.log("Firebase event setUserProperty  prap_user_type value->b");
            FirebaseAnalytics.getInstance(App.getInstance()).setUserProperty("prap_user_type", "b");
        } else {
            DebugLogger.log("Firebase event setUserProperty  prap_user_type value->a");
            FirebaseAnalytics.getInstance(App.getInstance()).setUserProperty("prap_user_type", "a");
            plan = "a";
        }
        return plan;
    }

    public static final boolean isAdReferrer(String referrer) {
        Intrinsics.checkNotNullParameter(referrer, "referrer");
        String str = referrer;
        // Matching is case-sensitive, so "GCLID" does not count; any one of the five substrings is
        // enough.
        return StringsKt.contains(str, "fb4a", false) || StringsKt.contains(str, "gclid", false) || StringsKt.contains(str, "not%20set", false) || StringsKt.contains(str, "youtubeads", false) || StringsKt.contains(str, "%7B%22", false);
    }
}
