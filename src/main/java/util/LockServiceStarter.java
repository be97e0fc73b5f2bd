/*
 * Static helpers. One starts LockService when a locked app needs it. The others read this app's
 * own package and application info and whether a network is connected.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.tb.privacyapplock.service.LockService;

import app.config.AppSettings;

/**
 * Starts the lock service and answers small questions about this app's own package.
 */
public final class LockServiceStarter {

    private LockServiceStarter() {
    }

    /**
     * Starts LockService in the foreground, but only while "IS_NEED_OPEN_SERVICE" says some app is
     * locked (the app list sets it when the first app is locked).
     */
    public static void start(Context context) {
        // The flag defaults to false, so nothing starts until it has been written as true.
        if (AppSettings.mmkv.decodeBool("IS_NEED_OPEN_SERVICE", false)) {
            // ContextCompat calls startForegroundService on API 26 and up and startService below
            // that. The started service then has to call startForeground in time.
            ContextCompat.startForegroundService(context, new Intent(context, LockService.class));
        }
    }

    /** This app's own ApplicationInfo. */
    public static ApplicationInfo getAppInfo(Context context) {
        return context.getApplicationInfo();
    }

    /** This app's own PackageInfo (version name, install and update times). */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags of 0 fetch only the basic package fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked so callers asking about their own package need no try.
            throw new IllegalStateException(e);
        }
    }

    /** Ads are requested only while the phone is connected to a network. */
    public static boolean shouldLoadAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, no ads are loaded.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null and the result is false.
        return info != null && info.isConnected();
    }
}
