package app.applock.home;

import com.tb.privacyapplock.App;

/**
 * Zero-argument supplier of the application's PackageManager, used for row labels and icons.
 */
public final class PackageManagerProvider extends la.k_2
        implements ka.a_2 {
    public static final PackageManagerProvider instance =
            new PackageManagerProvider();

    public PackageManagerProvider() {
        super(0);
    }

    @Override
    public Object b() {
        return App.getInstance().getPackageManager();
    }
}
