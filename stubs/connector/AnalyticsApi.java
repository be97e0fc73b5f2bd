// Stands in for Firebase's AnalyticsConnector.
package connector;

import android.os.Bundle;

public interface AnalyticsApi {
    /** AnalyticsConnector.AnalyticsConnectorListener */
    interface MessageListener {
        void onMessage(int id, Bundle extras);
    }
}
