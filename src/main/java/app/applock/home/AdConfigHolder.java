/*
 * Holds one process-wide ad list in a static field; it stays null until something assigns it.
 */
package app.applock.home;

import com.tb.privacyapplock.adpa.AdBeanList;

public final class AdConfigHolder {

    public static AdBeanList adList = null;
}
