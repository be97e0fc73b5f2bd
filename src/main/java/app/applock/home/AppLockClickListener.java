/*
 * Handles a tap on a row's lock icon: it increments a persisted tap counter, then passes the row's
 * app to the adapter's current onItemClick.
 */
package app.applock.home;

import android.content.pm.ApplicationInfo;
import android.view.View;

import com.tencent.mmkv.MMKV;

import app.config.AppSettings;

public final class AppLockClickListener implements View.OnClickListener {
    public final ApplicationInfo app;
    public final AppListAdapter adapter;

    public AppLockClickListener(AppListAdapter adapter, ApplicationInfo app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        // Counts taps on the lock toggle before handing the item to the callback
        MMKV mmkv = AppSettings.mmkv;
        // A missing key reads as 0, so the first tap stores 1.
        int clickCount = mmkv.decodeInt("lockClickNumKey", 0);
        mmkv.encode("lockClickNumKey", clickCount + 1);
        adapter.onItemClick.invoke(app);
    }
}
