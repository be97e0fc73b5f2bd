// Stand-in for the Google Mobile Ads internal bootstrap (ads.AdsSdkBootstrap) started first by the SDK's
// initialization: instance is the process-wide one; start(context, appId) has nothing to start here.
package ads;

import android.content.Context;

public final class AdsSdkBootstrap {
    public static AdsSdkBootstrap instance;

    public void start(Context context, String appId) {
    }
}
