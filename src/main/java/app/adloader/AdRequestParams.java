package app.adloader;

import com.tb.privacyapplock.adpa.AdPlacement;

import la.t_2;

/**
 * Immutable bundle of the values for one ad request.
 */
public final class AdRequestParams implements n4.m_2 {

    public final Object context;

    public final String adUnitId;

    public final String placement;

    public final int kind;

    public final AdPlacement adType;
    public final t_2 callback;

    /**
     * kind comes last in the argument list but is assigned first, so callers must pass it in this
     * order.
     */
    public AdRequestParams(Object context, String adUnitId, String placement, AdPlacement adType, t_2 callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.adType = adType;
        this.callback = callback;
    }
}
