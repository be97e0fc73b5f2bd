/*
 * Supplies the application-wide PackageManager from App.getInstance(). AppListAdapter wraps the
 * shared instance in a lazy, so each adapter fetches it once, on its first bind.
 */
package app.applock.home;

import android.content.pm.PackageManager;

import com.tb.privacyapplock.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PackageManagerProvider extends Lambda<PackageManager>
        implements Function0<PackageManager> {
    public static final PackageManagerProvider instance =
            new PackageManagerProvider();

    public PackageManagerProvider() {
        super(0);
    }

    @Override
    public PackageManager invoke() {
        return App.getInstance().getPackageManager();
    }
}
