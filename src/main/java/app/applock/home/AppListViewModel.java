/*
 * Keeps launchable apps split into locked and unlocked lists, and mirrors the split in MMKV as a
 * per-package flag and a joined string. loadApps rebuilds both lists from the package manager and
 * the stored string, while lockApp moves one app and persists the change. Each change republishes
 * the same list objects through the two LiveData fields, whose observers copy them into adapters.
 */
package app.applock.home;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.config.AppSettings;
import app.config.AppUtils;

import kotlin.text.StringsKt;

final public class AppListViewModel extends ViewModel {
    /**
     * These publish the lists below by reference, so setValue is called again after each in-place
     * change to make observers fire.
     */
    public final MutableLiveData<ArrayList<ApplicationInfo>> lockedApps;
    public final MutableLiveData<ArrayList<ApplicationInfo>> unlockedApps;
    /**
     * Its order is the persisted order, because saveLockedApps writes it front to back.
     */
    public final ArrayList<ApplicationInfo> lockedList;

    public final ArrayList<ApplicationInfo> unlockedList;

    public AppListViewModel() {
        this.lockedApps = new MutableLiveData<ArrayList<ApplicationInfo>>(new ArrayList<ApplicationInfo>());
        this.unlockedApps = new MutableLiveData<ArrayList<ApplicationInfo>>(new ArrayList<ApplicationInfo>());
        this.lockedList = new ArrayList<>();
        this.unlockedList = new ArrayList<>();
    }

    public final void lockApp(ApplicationInfo info) {
        AppSettings.mmkv.encode(info.packageName, true);
        this.unlockedList.remove(info);
        // Inserting at index 0 puts the newest lock first, and saveLockedApps then stores it
        // first.
        this.lockedList.add(0, info);
        this.unlockedApps.setValue(this.unlockedList);
        this.lockedApps.setValue(this.lockedList);
        this.saveLockedApps();
    }

    public final void loadApps(PackageManager packageManager) {
        ArrayList<ApplicationInfo> appList = AppUtils.INSTANCE.getLaunchableApps(packageManager);
        this.lockedList.clear();
        this.unlockedList.clear();
        String apps = AppSettings.mmkv.decodeString("lockApp");

        // Locked package names are stored joined by "-"
        Iterable ids = apps != null && apps.length() > 0 && apps.contains("-") ? StringsKt.split(apps, new String[]{"-"}, false, 0) : new ArrayList();
        // Starts with every app unlocked, then moves the app for each stored name across. For
        // "a-b-" the pieces are "a", "b" and a trailing empty piece that matches no package.
        this.unlockedList.addAll(appList);
        Iterator<String> id = ids.iterator();

        while(id.hasNext()) {
            var lockedPackage = id.next();
            Iterator<ApplicationInfo> item = appList.iterator();

            while(item.hasNext()) {
                ApplicationInfo element;
                if (Objects.equals(lockedPackage, (element = item.next()).packageName)) {
                    this.lockedList.add(element);
                    this.unlockedList.remove(element);
                    // Stops at the first match. A name stored twice is matched again against the
                    // full app list, so the app is added to the locked list twice.
                    break;
                }
            }
        }

        this.lockedApps.setValue(this.lockedList);
        this.unlockedApps.setValue(this.unlockedList);
    }


    /**
     * Example: locked [a, b] becomes "a-b-". The trailing separator means even a single package
     * yields a string containing "-", which loadApps requires before it splits.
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
        AppSettings.mmkv.encode("lockApp", sb.toString());
    }
}
