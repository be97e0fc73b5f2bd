// Stands in for Firebase Crashlytics' AnalyticsEventReceiver.
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
