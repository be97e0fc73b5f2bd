// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdValue (not served here): the value of one paid event.
// precisionType is 0 UNKNOWN, 1 ESTIMATED, 2 PUBLISHER_PROVIDED or 3 PRECISE, as in the SDK. Tests build one with the
// public constructor and raise it with the ad's reportPaidEvent.
package com.google.android.gms.ads;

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
