/*
 * Supplies the no-op click handler that AppListAdapter starts with. One shared instance is
 * declared with arity 1 for its single ApplicationInfo argument.
 */
package app.applock.home;

import android.content.pm.ApplicationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultItemClickAction extends Lambda<Unit> implements Function1<ApplicationInfo, Unit> {
    public static final DefaultItemClickAction instance =
            new DefaultItemClickAction();

    public DefaultItemClickAction() {
        super(1);
    }

    @Override
    public Unit invoke(ApplicationInfo obj) {
        return Unit.INSTANCE;
    }
}
