package app.adloader;

import com.tb.privacyapplock.adpa.AdPlacement;

import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Pair;

/**
 * Immutable bundle of the values for one ad request.
 */
public final class AdRequestParams implements OnPaidEventListener {

    public final Object ad;

    public final String adUnitId;

    public final String adSource;

    public final int kind;

    public final AdPlacement placement;
    public final Ref.ObjectRef citiesRef;

    /**
     * kind comes last in the argument list but is assigned first, so callers must pass it in this
     * order.
     */
    public AdRequestParams(Object ad, String adUnitId, String adSource, AdPlacement placement, Ref.ObjectRef citiesRef, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.adSource = adSource;
        this.placement = placement;
        this.citiesRef = citiesRef;
    }

    /**
     * Posts the paid event through AdUtils.postAdValue. kind tells which ad class ad is:
     * 0 AppOpenAd, 1 InterstitialAd, 2 NativeAd. The four report fields are filled in this order:
     * schlitz = ad network (from the response's mediation adapter), lemming = ad source (pa_soo),
     * pigpen = ad unit id, heroism = ad format as the config names it (pa_tyy: "open", "inter",
     * "native"). citiesRef holds the (city, ip) pair looked up at load time.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        ResponseInfo info = null;
        String format = "";
        if (kind == 0) {
            info = ((AppOpenAd) ad).getResponseInfo();
            format = "open";
        } else if (kind == 1) {
            info = ((InterstitialAd) ad).getResponseInfo();
            format = "inter";
        } else if (kind == 2) {
            info = ((NativeAd) ad).getResponseInfo();
            format = "native";
        }
        String network = AdUtils.INSTANCE.resolveAdNetwork(info == null ? null : info.getMediationAdapterClassName());
        @SuppressWarnings("unchecked")
        Pair<String, String> cities = (Pair<String, String>) citiesRef.element;
        AdUtils.INSTANCE.postAdValue(adValue, network, adSource, adUnitId, format, placement, cities);
    }
}
