// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (not served here): the error a failed load
// reports (the stand-in reports no fill only, with no cause and no response).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * The cause and responseInfo are dropped, unlike the SDK, which keeps both.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
