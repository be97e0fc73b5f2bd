// Stand-in for a Google Mobile Ads internal (app.di.zk): maps a request to the form the ad managers and loaders take.
// `zk.a` is the shared mapper; a(context, request) gives the request to load.
package app.di;

import android.content.Context;

public final class zk {
    public static final zk a = new zk();

    public bo a(Context context, bo request) {
        if (context == null) throw new NullPointerException("Context cannot be null.");
        return request;
    }
}
