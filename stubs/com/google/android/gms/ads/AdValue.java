// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdValue (not served here): the value of one paid event.
// precisionType is 0 UNKNOWN, 1 ESTIMATED, 2 PUBLISHER_PROVIDED or 3 PRECISE, as in the SDK. The stand-in ads earn
// nothing, so only a test builds one, to raise a paid event as the SDK would.
package com.google.android.gms.ads;

/**
 * The SDK's AdValue.PrecisionType constants are absent here; callers pass the raw int.
 */
public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
