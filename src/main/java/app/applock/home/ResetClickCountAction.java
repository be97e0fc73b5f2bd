/*
 * Resets the persisted lock-icon tap counter that AppLockClickListener increments, so counting
 * starts again at 1 on the next tap.
 */
package app.applock.home;

import app.config.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetClickCountAction extends Lambda<Unit>
        implements Function0<Unit> {
    public static final ResetClickCountAction instance =
            new ResetClickCountAction();

    public ResetClickCountAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        AppSettings.mmkv.encode("lockClickNumKey", 0);
        return Unit.INSTANCE;
    }
}
