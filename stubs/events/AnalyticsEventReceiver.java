// Stands in for Firebase Crashlytics' AnalyticsEventReceiver.
package events;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
