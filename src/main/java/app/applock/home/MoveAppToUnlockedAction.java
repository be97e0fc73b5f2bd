/*
 * Handles a tap on a locked app. It clears the app's per-package flag, moves it from the locked
 * list to the unlocked list, republishes both LiveData values, rewrites the stored locked-package
 * string and may then show an ad.
 */
package app.applock.home;

import android.content.pm.ApplicationInfo;

import com.tb.privacyapplock.MainActivity;

import app.config.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoveAppToUnlockedAction extends Lambda<Unit> implements Function1<ApplicationInfo, Unit> {
    public final MainActivity activity;

    public MoveAppToUnlockedAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ApplicationInfo app) {
        AppListViewModel viewModel = this.activity.getViewModel();
        AppSettings.mmkv.encode(app.packageName, false);
        viewModel.lockedList.remove(app);
        // Appended at the end, unlike lockApp, which inserts at the front. The stored string
        // written next no longer contains this app.
        viewModel.unlockedList.add(app);
        viewModel.unlockedApps.setValue(viewModel.unlockedList);
        viewModel.lockedApps.setValue(viewModel.lockedList);
        viewModel.saveLockedApps();
        MainActivity.maybeShowLockAd(this.activity);
        return Unit.INSTANCE;
    }
}
