// Stand-in for a Google Mobile Ads internal : maps a request to the form the ad managers and loaders take;
// map(context, request) gives the request to load.
package app.di;

import android.content.Context;

public final class AdRequestMapper {
    public static final AdRequestMapper instance = new AdRequestMapper();

    public AdRequestData map(Context context, AdRequestData request) {
        if (context == null) throw new NullPointerException("Context cannot be null.");
        return request;
    }
}
