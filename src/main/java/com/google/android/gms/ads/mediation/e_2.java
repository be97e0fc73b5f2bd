package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import common.RequestConfig;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {

    /**
     * Forwards context, text, both bundles, enabled flag, location, both modes, ad string and
     * label to a_2 in order.
     */
    public e_2(Context context, String text, Bundle bundle, Bundle extras, boolean enabled, Location location, int firstMode, int secondMode, String adString, String label, RequestConfig config) {
        super(context, text, bundle, extras, enabled, location, firstMode, secondMode, adString, label);
    }

}
