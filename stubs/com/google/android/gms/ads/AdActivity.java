// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdActivity (not served here): the activity a full-screen
// ad (AppOpenAd, InterstitialAd) is shown in. open() starts it for one ad; when it is created it shows a placeholder
// view and reports onAdShowedFullScreenContent and onAdImpression; a click on that view reports onAdClicked; closing it
// (finish(), back, or destroy) reports onAdDismissedFullScreenContent once. The activity must be declared in the
// manifest as the SDK's own manifest would (library manifests are not merged here).
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK's activity, which renders the served ad, this stub shows only a centred "Test Ad"
 * text and raises the callback events itself; a tap anywhere on it counts as a click.
 */
public class AdActivity extends Activity {
    private static final String EXTRA_SESSION = "com.google.android.gms.ads.AdActivity.session";
    private static final Map<Integer, FullScreenContentCallback> sessions = new HashMap<>();
    private static int nextSession = 1;

    private FullScreenContentCallback callback;
    private boolean dismissed;

    /** Starts the ad activity from activity; its events go to callback (may be null). */
    public static void open(Activity activity, FullScreenContentCallback callback) {
        int session;
        synchronized (sessions) {
            session = nextSession++;
            sessions.put(session, callback);
        }
        activity.startActivity(new Intent(activity, AdActivity.class).putExtra(EXTRA_SESSION, session));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (sessions) {
            callback = sessions.remove(getIntent().getIntExtra(EXTRA_SESSION, 0));
        }
        TextView content = new TextView(this);
        content.setText("Test Ad");
        content.setGravity(Gravity.CENTER);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onAdClicked();
            }
        });
        setContentView(content);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    @Override
    public void finish() {
        super.finish();
        reportDismissed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reportDismissed();
    }

    private void reportDismissed() {
        if (dismissed) return;
        dismissed = true;
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
