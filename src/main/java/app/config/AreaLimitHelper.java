package app.config;

import java.util.ArrayList;

import lists.Proxies;

public final class AreaLimitHelper {
    public static final AreaLimitHelper INSTANCE = null;
    public static boolean inRestrictedArea = false;
    /**
     * Matched exactly and case-sensitively against the "cc" field of the lookup response.
     */
    public static final ArrayList<String> restrictedCountries = Proxies.of(new String[]{"IR", "CN"});
}
