package app.config;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AreaLimitHelper {
    public static boolean inRestrictedArea = false;
    /**
     * Matched exactly and case-sensitively against the "cc" field of the lookup response.
     */
    public static final ArrayList<String> restrictedCountries = CollectionsKt.arrayListOf(new String[]{"IR", "CN"});
    /**
     * The country lookup address. The system property "app.lookupUrl" replaces the default, so a
     * run or test started with it (App.onCreate looks up at once) reaches a local server instead.
     * Tests may also set this field.
     */
    public static String lookupUrl = System.getProperty("app.lookupUrl", "https://api.myip.com/");

    /**
     * Looks up the country of the device's public IP and sets inRestrictedArea when it is in
     * restrictedCountries. It blocks the calling thread; errors are logged and change nothing.
     */
    public static void lookupCountry() {
        new CountryLookupCoroutine(null).invokeSuspend(Unit.INSTANCE);
    }
}
