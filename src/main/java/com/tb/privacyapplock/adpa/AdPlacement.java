/*
 * Lists the ad slots. Each slot carries a placement id string, an enabled flag that starts false,
 * its own AdRequester instance and a native ad layout resource, or -1 where no layout is given.
 */
package com.tb.privacyapplock.adpa;

import ads.AdRequester;

import com.privacy.applock.unlimited.R;

public enum AdPlacement {
    SPLASH("pa_start_open", false, new AdRequester(), -1),
    MAIN_NATIVE("pa_home_na", false, new AdRequester(), R.layout.native_ad_layout),
    LOCK_I("pa_applock_in", false, new AdRequester(), -1),
    HOME_N("prap_home_n", false, new AdRequester(), R.layout.native_ad_home),
    V_HOME_N("prap_vpn_n", false, new AdRequester(), R.layout.native_ad_v_main),

    V_RESULT_N("prap_re_n", false, new AdRequester(), R.layout.native_ad_home),
    V_CONNECTION_I("prap_link_i", false, new AdRequester(), -1),
    V_SER_BACK_I("prap_ser_back", false, new AdRequester(), -1);

    /**
     * enabled and requester are not final, and each enum constant is a single instance, so a
     * change to either field is seen by every user of that placement.
     */
    public boolean enabled;
    public final int layoutId;
    public final String placementId;
    public AdRequester requester;


    private AdPlacement(String placementId, boolean enabled, AdRequester requester, int layoutId) {
        this.placementId = placementId;
        this.enabled = enabled;
        this.requester = requester;
        this.layoutId = layoutId;
    }
}
