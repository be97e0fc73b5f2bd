// Stand-in for Firebase Remote Config's metadata (ConfigMetadataClient): frcMetadata is the SharedPreferences its settings
// (minimum fetch interval, last fetch time) are kept in.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(Context context) {
        // Fixed name; Firebase's file name includes app id and namespace.
        this.frcMetadata = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
