package app.offer;

import channels.OfferStateItem;

/**
 * Each state is its own instance, and the string passed in is only its label.
 */
public final class OfferState {
    public static final OfferStateItem EMPTY = new OfferStateItem("EMPTY");
    public static final OfferStateItem OFFER_SUCCESS = new OfferStateItem("OFFER_SUCCESS");
    public static final OfferStateItem OFFER_FAILED = new OfferStateItem("OFFER_FAILED");
    public static final OfferStateItem POLL_FAILED = new OfferStateItem("POLL_FAILED");
    public static final OfferStateItem ENQUEUE_FAILED = new OfferStateItem("ENQUEUE_FAILED");
    public static final OfferStateItem ON_CLOSE_HANDLER_INVOKED = new OfferStateItem("ON_CLOSE_HANDLER_INVOKED");
}
