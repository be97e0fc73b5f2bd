/*
 * The native-ad variant of the mediation configuration. Its constructor passes its first ten
 * arguments through to MediationAdConfiguration in the same order.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import common.NativeAdOptions;

/**
 * Parameters count as non-null unless marked otherwise, for tools that read the javax.annotation
 * markers.
 */
@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {

    /**
     * Forwards context, text, both bundles, enabled flag, location, both modes, ad string and
     * label to MediationAdConfiguration in order.
     */
    public MediationNativeAdConfiguration(Context context, String text, Bundle bundle, Bundle extras, boolean enabled, Location location, int firstMode, int secondMode, String adString, String label, NativeAdOptions config) {
        super(context, text, bundle, extras, enabled, location, firstMode, secondMode, adString, label);
    }

}
