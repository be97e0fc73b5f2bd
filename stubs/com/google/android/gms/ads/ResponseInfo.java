// Stand-in for Google Mobile Ads' com.google.android.gms.ads.ResponseInfo (not served here): which mediation adapter
// served an ad. The stand-in's placeholder ads are served by the AdMob adapter.
package com.google.android.gms.ads;

/**
 * This stub carries only the adapter class name; the SDK's getResponseId and adapter responses are
 * absent.
 */
public final class ResponseInfo {
    /** The adapter class name the SDK reports for ads of the AdMob network. */
    public static final String ADMOB_ADAPTER = "com.google.ads.mediation.admob.AdMobAdapter";

    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
