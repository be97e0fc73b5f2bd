// Stand-in for a Google Mobile Ads internal : creates the native ad loader builder for one ad unit; create(context,
// remote) gives it (the stand-in's placeholder ads don't name their unit).
package app.di;

import android.content.Context;

public final class NativeAdLoaderBuilderCreator {
    public NativeAdLoaderBuilderCreator(Object clientApi, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public NativeAdLoaderBuilder create(Context context, boolean remote) {
        return new NativeAdLoaderBuilder();
    }
}
