/*
 * Reacts to one of the view model's two list LiveData values, chosen by mode: 0 for the locked
 * list, any other value for the unlocked list. Each change is copied into the matching adapter of
 * the main activity, and that adapter is fully redrawn. For the locked list it also keeps the lock
 * service in step, using the IS_NEED_OPEN_SERVICE flag in MMKV so the service is started or
 * stopped only when the list switches between empty and non-empty.
 */
package app.applock.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.tb.privacyapplock.MainActivity;
import com.tb.privacyapplock.service.LockService;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.config.AppSettings;
import util.LockServiceStarter;
import logging.DebugLogger;
import androidx.core.content.ContextCompat;

public final class ListChangeObserver implements Observer {
    public final int mode;
    public final MainActivity activity;

    public ListChangeObserver(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                MainActivity host = activity;
                ArrayList list = (ArrayList) value;
                DebugLogger.log("lockListMLD->" + list.size());
                AppListAdapter adapter = host.getLockedAdapter();
                // Copies the list rather than adopting it, so the adapter keeps its own items
                // object while the view model keeps changing its list in place.
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
                host.updateEmptyState();
                boolean hasLockedApps = !list.isEmpty();
                // Start the lock service once apps get locked, stop it once none are left
                if (hasLockedApps) {
                    MMKV mmkv = AppSettings.mmkv;
                    boolean serviceFlag = mmkv.decodeBool("IS_NEED_OPEN_SERVICE", false);
                    if (!serviceFlag) {
                        mmkv.encode("IS_NEED_OPEN_SERVICE", true);
                        LockServiceStarter.start(host);
                    }
                } else {
                    MMKV mmkv = AppSettings.mmkv;
                    boolean serviceFlag = mmkv.decodeBool("IS_NEED_OPEN_SERVICE", false);
                    if (serviceFlag) {
                        mmkv.encode("IS_NEED_OPEN_SERVICE", false);
                        boolean needService = mmkv.decodeBool("IS_NEED_OPEN_SERVICE", false);
                        DebugLogger.log("stopLockService ->" + !needService);
                        if (!mmkv.decodeBool("IS_NEED_OPEN_SERVICE", false)) {
                            Intent intent = new Intent(host, LockService.class);
                            intent.setAction("stopLockService");
                            ContextCompat.startForegroundService(host, intent);
                        }
                    }
                }

                // Leaves the flag equal to whether any app is locked, whichever branch ran.
                // Example: when the list drops from two apps to none with the flag true, the stop
                // intent is sent once, and a later empty update sends nothing.
                AppSettings.mmkv.encode("IS_NEED_OPEN_SERVICE", hasLockedApps);
                break;
            }
            default: {
                MainActivity host = activity;
                ArrayList list = (ArrayList) value;
                DebugLogger.log("unlockListMLD->" + list.size());
                AppListAdapter adapter = host.getInstalledAdapter();
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
                break;
            }
        }

    }
}
