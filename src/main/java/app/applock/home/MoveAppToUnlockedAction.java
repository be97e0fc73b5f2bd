package app.applock.home;

import android.content.pm.ApplicationInfo;

import com.tb.privacyapplock.MainActivity;

import app.config.AppSettings;

/**
 * Reverse of lockApp. It clears the package flag and appends the app to the unlocked list. It then
 * republishes both lists, saves, and may show an ad.
 */
public final class MoveAppToUnlockedAction extends la.k_2 implements ka.l_2 {
    public final MainActivity activity;

    public MoveAppToUnlockedAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object k(Object obj) {
        ApplicationInfo it = (ApplicationInfo) obj;
        MainActivity host = this.activity;
        AppListViewModel viewModel = host.getViewModel();
        AppSettings.mmkv.j(it.packageName, false);
        viewModel.lockedList.remove(it);
        viewModel.unlockedList.add(it);
        viewModel.unlockedApps.i(viewModel.unlockedList);
        viewModel.lockedApps.i(viewModel.lockedList);
        viewModel.saveLockedApps();
        MainActivity.maybeShowLockAd(this.activity);
        return y9.k_2.a;
    }
}
