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

    public final Object context;

    public final String adUnitId;

    public final String placement;

    public final int kind;

    public final AdPlacement adType;
    public final Ref.ObjectRef callback;

    /**
     * kind comes last in the argument list but is assigned first, so callers must pass it in this
     * order.
     */
    public AdRequestParams(Object context, String adUnitId, String placement, AdPlacement adType, Ref.ObjectRef callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.adType = adType;
        this.callback = callback;
    }

    /**
     * Posts the paid event through AdUtils.postAdValue. kind tells which ad class context holds:
     * 0 AppOpenAd, 1 InterstitialAd, 2 NativeAd. The four report fields are filled in this order:
     * schlitz = ad network (from the response's mediation adapter), lemming = ad source (pa_soo),
     * pigpen = ad unit id, heroism = ad format as the config names it (pa_tyy: "open", "inter",
     * "native"). callback holds the (city, ip) pair looked up at load time.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        ResponseInfo info = null;
        String format = "";
        if (kind == 0) {
            info = ((AppOpenAd) context).getResponseInfo();
            format = "open";
        } else if (kind == 1) {
            info = ((InterstitialAd) context).getResponseInfo();
            format = "inter";
        } else if (kind == 2) {
            info = ((NativeAd) context).getResponseInfo();
            format = "native";
        }
        String network = AdUtils.INSTANCE.resolveAdNetwork(info == null ? null : info.getMediationAdapterClassName());
        @SuppressWarnings("unchecked")
        Pair<String, String> cities = (Pair<String, String>) callback.element;
        AdUtils.INSTANCE.postAdValue(adValue, network, placement, adUnitId, format, adType, cities);
    }
}
