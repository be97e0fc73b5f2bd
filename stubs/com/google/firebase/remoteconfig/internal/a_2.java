// Stand-in for Firebase Remote Config's fetch handler (remoteconfig.internal.a_2, as App.onCreate names it): `i` is the
// default minimum fetch interval in seconds (12 hours); `c` the executor fetches run on; `e` the cache of fetched
// values; `g` the metadata (its `a` holds the stored settings such as minimum_fetch_interval_in_seconds).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final long i = 12 * 60 * 60;

    public final Executor c;
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigMetadataClient g;

    public a_2(Context context, Executor executor) {
        this.c = executor;
        this.g = new ConfigMetadataClient(context);
    }
}
