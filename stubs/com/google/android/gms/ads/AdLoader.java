// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (not served here), in the form AdUtils' inlined
// builder code uses: constructed from a context, a built loader (app.di.io) and the request mapper (app.di.zk), kept in
// the fields a (mapper), b (context) and c (loader); the caller loads with c.b3(a.a(b, request)).
package com.google.android.gms.ads;

import android.content.Context;

import app.di.io;
import app.di.zk;

public class AdLoader {
    public final zk a;
    public final Context b;
    public final io c;

    public AdLoader(Context context, io loader, zk requestMapper) {
        this.b = context;
        this.c = loader;
        this.a = requestMapper;
    }
}
