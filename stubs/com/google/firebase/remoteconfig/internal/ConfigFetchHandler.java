// Stand-in for Firebase Remote Config's fetch handler (ConfigFetchHandler): the default minimum fetch interval (12
// hours), the executor fetches run on, the cache of fetched values and the metadata that holds the stored settings such
// as minimum_fetch_interval_in_seconds.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.executor = executor;
        this.frcMetadata = new ConfigMetadataClient(context);
    }
}
