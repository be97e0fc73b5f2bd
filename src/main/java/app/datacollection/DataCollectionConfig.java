package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import pubsub.Publisher;

/**
 * Reads the data-collection default once, at construction. A stored preference wins, then manifest
 * meta-data, and otherwise the value is true.
 */
public class DataCollectionConfig {

    public final Context context;

    public final SharedPreferences prefs;

    public final Publisher publisher;

    public boolean enabled;

    public DataCollectionConfig(Context context, String persistenceKey, Publisher publisher) {

        // On API 24+ the context is replaced by ContextCompat.createDeviceProtectedStorageContext.
        // The prefs and package lookups below use that replacement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }

        this.context = context;

        // Each persistenceKey gets its own prefs file under the fixed prefix.
        this.prefs = context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);

        this.publisher = publisher;

        boolean enabled = true;

        // A stored preference wins; otherwise the manifest meta-data is used, defaulting to enabled
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {

            enabled = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);

        } else {

            // If the package-name lookup fails, the default of true is kept.
            try {

                PackageManager packageManager = context.getPackageManager();

                if (packageManager != null) {

                    // Without GET_META_DATA, metaData comes back null.
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                    if (appInfo != null) {

                        Bundle metaData = appInfo.metaData;

                        // Meta-data that exists but lacks this key leaves the default of true.
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {

            }
        }

        this.enabled = enabled;

        return;
    }
}
