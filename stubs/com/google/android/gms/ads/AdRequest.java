// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (not served here): a request is built from a
// Builder and carries nothing the stand-in loads need.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Builder builder) {
    }

    /**
     * The SDK's Builder has build(); this one has no methods.
     */
    public static class Builder {
        public Builder() {
        }
    }
}
