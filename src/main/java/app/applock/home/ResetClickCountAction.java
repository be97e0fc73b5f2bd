package app.applock.home;

import com.tencent.mmkv.MMKV;

import app.config.AppSettings;

public final class ResetClickCountAction extends la.k_2
        implements ka.a_2 {
    public static final ResetClickCountAction instance =
            new ResetClickCountAction();

    public ResetClickCountAction() {
        super(0);
    }

    @Override
    public Object b() {
        MMKV mmkv = AppSettings.mmkv;
        // Resets the tap counter that AppLockClickListener increments.
        mmkv.g("lockClickNumKey", 0);
        return y9.k_2.a;
    }
}
