/*
 * Offers two stateless lookups through the INSTANCE singleton: mapping a country name to a
 * circular flag drawable, and collecting installed apps that have a launch intent.
 */
package app.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Matching ignores case by lowercasing with Locale.ROOT, so "Japan" and "JAPAN" both give
     * ic_circle_japan whatever the device locale. Otherwise names must match exactly: "USA" or a
     * trailing space falls to ic_native_default. A null country throws at toLowerCase.
     */
    public final int getCountryFlagRes(String country) {
        String countryLower = country.toLowerCase(Locale.ROOT);
        switch (countryLower) {
            case "united states":
                return R.drawable.ic_circle_unitedstates;
            case "brazil":
                return R.drawable.ic_circle_brazil;
            case "canada":
                return R.drawable.ic_circle_canada;
            case "france":
                return R.drawable.ic_circle_france;
            case "norway":
                return R.drawable.ic_circle_norway;
            case "sweden":
                return R.drawable.ic_circle_sweden;
            case "belgium":
                return R.drawable.ic_circle_belgium;
            case "germany":
                return R.drawable.ic_circle_germany;
            case "india":
                return R.drawable.ic_circle_india;
            case "italy":
                return R.drawable.ic_circle_italy;
            case "japan":
                return R.drawable.ic_circle_japan;
            // Both "korea" and "south korea" break out of the switch instead of returning, so they
            // reach the final return; "Korea" becomes "korea", breaks, and yields
            // ic_circle_southkorea.
            case "korea":
                break;
            case "australia":
                return R.drawable.ic_circle_australia;
            case "switzerland":
                return R.drawable.ic_circle_switzerland;
            case "south korea":
                break;
            case "netherlands":
                return R.drawable.ic_circle_netherlands;
            case "united kingdom":
                return R.drawable.ic_circle_unitedkingdom;
            case "ireland":
                return R.drawable.ic_circle_ireland;
            case "singapore":
                return R.drawable.ic_circle_singapore;
            default:
                return R.drawable.ic_native_default;
        }
        return R.drawable.ic_circle_southkorea;
    }

    // Installed apps that have a launcher entry, excluding this app.
    public final ArrayList<ApplicationInfo> getLaunchableApps(PackageManager packageManager) {
        ArrayList<ApplicationInfo> appList = new ArrayList<>();
        // MATCH_UNINSTALLED_PACKAGES widens the query to packages that were uninstalled with their
        // data kept.
        Collection<PackageInfo> packages = packageManager.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        Collection<PackageInfo> namedPackages = new ArrayList<>();
        for (PackageInfo element : packages) {
            String packageName = element.packageName;
            // Packages with a null or empty name are dropped first, so the second loop only
            // queries non-empty names.
            if (!(packageName == null || packageName.length() == 0)) {
                namedPackages.add(element);
            }
        }
        for (PackageInfo pkg : namedPackages) {
            ApplicationInfo app = pkg.applicationInfo;
            // A package is kept only if it has a launch intent and is not this app's own package;
            // results keep the order getInstalledPackages returned.
            if (packageManager.getLaunchIntentForPackage(app.packageName) != null && !pkg.packageName.equals(App.getInstance().getPackageName())) {
                appList.add(app);
            }
        }
        return appList;
    }
}
