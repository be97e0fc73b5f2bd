package app.applock.home;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.config.AppSettings;
import app.config.AppUtils;

/**
 * Holds the locked and unlocked lists. Every change republishes the same list objects through the
 * LiveData fields.
 */
final public class AppListViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<ApplicationInfo>> lockedApps;
    public final MutableLiveData<ArrayList<ApplicationInfo>> unlockedApps;
    public final ArrayList<ApplicationInfo> lockedList;

    public final ArrayList<ApplicationInfo> unlockedList;

    public AppListViewModel() {
        this.lockedApps = new MutableLiveData<ArrayList<ApplicationInfo>>(new ArrayList<ApplicationInfo>());
        this.unlockedApps = new MutableLiveData<ArrayList<ApplicationInfo>>(new ArrayList<ApplicationInfo>());
        this.lockedList = new ArrayList<>();
        this.unlockedList = new ArrayList<>();
    }

    public final void lockApp(ApplicationInfo info) {
        // Per-package flag, set beside the joined lockApp string that saveLockedApps writes.
        AppSettings.mmkv.j(info.packageName, true);
        this.unlockedList.remove(info);
        // New locks go to the top of the list; loadApps instead restores the stored order.
        this.lockedList.add(0, info);
        this.unlockedApps.i(this.unlockedList);
        this.lockedApps.i(this.lockedList);
        this.saveLockedApps();
    }

    public final void loadApps(PackageManager packageManager) {
        ArrayList<ApplicationInfo> appList = AppUtils.INSTANCE.getLaunchableApps(packageManager);
        this.lockedList.clear();
        this.unlockedList.clear();
        String apps = AppSettings.mmkv.d("lockApp");

        // Locked package names are stored joined by "-"
        Iterable ids = (Iterable) (apps != null && apps.length() > 0 && sa.p_2.p(apps, "-", false, 2) ? sa.p_2.H(apps, new String[]{"-"}, false, 0, 6) : new ArrayList());
        this.unlockedList.addAll(appList);
        Iterator<String> id = ids.iterator();

        while(id.hasNext()) {
            var s = id.next();
            // Stops at the first match. A stored package that is no longer launchable is skipped,
            // and the next save drops it.
            Iterator<ApplicationInfo> item = ((Iterable) appList).iterator();

            while(item.hasNext()) {
                ApplicationInfo element;
                if (s5.s10.b(s, (element = item.next()).packageName)) {
                    this.lockedList.add(element);
                    this.unlockedList.remove(element);
                    break;
                }
            }
        }

        this.lockedApps.i(this.lockedList);
        this.unlockedApps.i(this.unlockedList);
    }


    /**
     * Stores the locked package names in list order, each followed by "-"; an empty list stores
     * "".
     */
    public final void saveLockedApps() {
        ArrayList newList = new ArrayList();
        Iterator<ApplicationInfo> infos = this.lockedList.iterator();

        while(infos.hasNext()) {
            ApplicationInfo info = infos.next();
            newList.add(info.packageName);
        }

        StringBuilder sb = new StringBuilder();
        Iterator names = newList.iterator();

        while(names.hasNext()) {
            var element = (String)names.next();
            sb.append(element);
            sb.append("-");
        }
        AppSettings.mmkv.i("lockApp", sb.toString());
    }
}
