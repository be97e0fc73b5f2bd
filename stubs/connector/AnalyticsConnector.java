// Stands in for Firebase's AnalyticsConnector.
package connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    interface AnalyticsConnectorListener {
        void onMessage(int id, Bundle extras);
    }
}
