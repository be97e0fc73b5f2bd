/*
 * A holder with no logic of its own. cachedAd returns the ad field as it stands and never looks at
 * loadedAt, so ad becomes null again only when a caller clears the field.
 */
package ads;

/**
 * Holds the ad loaded for one placement until it is shown. AdUtils sets ad and loadedAt when a
 * load succeeds and clears ad after a show.
 */
public final class AdRequester {
    /** The loaded ad that has not been shown yet, or null. */
    public Object ad;

    /** When ad was loaded (System.currentTimeMillis()). */
    public long loadedAt;

    /** Returns the loaded, unshown ad, or null when there is none. */
    public Object cachedAd() {
        return ad;
    }
}
