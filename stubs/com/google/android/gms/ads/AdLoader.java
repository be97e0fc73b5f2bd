// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (not served here), in the form AdUtils' inlined
// builder code uses: constructed from a context, a built loader and the request mapper; the caller loads with
// loader.loadAd(requestMapper.map(context, request)).
package com.google.android.gms.ads;

import android.content.Context;

import app.di.AdLoaderClient;
import app.di.AdRequestMapper;

/**
 * Unlike the SDK's AdLoader, this stub has no Builder and no loadAd; it only holds its three
 * fields.
 */
public class AdLoader {
    public final AdRequestMapper requestMapper;
    public final Context context;
    public final AdLoaderClient loader;

    public AdLoader(Context context, AdLoaderClient loader, AdRequestMapper requestMapper) {
        this.context = context;
        this.loader = loader;
        this.requestMapper = requestMapper;
    }
}
