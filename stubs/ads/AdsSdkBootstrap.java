// Stand-in for the Google Mobile Ads internal bootstrap (ads.AdsSdkBootstrap) started first by the SDK's
// initialization: instance is the process-wide one; start(context, appId) keeps the application context.
package ads;

import android.content.Context;

public final class AdsSdkBootstrap {
    public static AdsSdkBootstrap instance;

    public Context context;

    public void start(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
