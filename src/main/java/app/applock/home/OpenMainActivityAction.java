/*
 * Opens VMainActivity from the home activity with the boolean extra "isAutoC" set to true, packed
 * in a Bundle. It returns Unit so it fits a no-argument Kotlin callback slot.
 */
package app.applock.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tb.privacyapplock.HomeActivity;
import com.tb.privacyapplock.v.VMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMainActivityAction extends Lambda<Unit>
        implements Function0<Unit> {
    public final HomeActivity activity;

    public OpenMainActivityAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Activity activity = this.activity;
        Bundle bundle = new Bundle();
        // The key must match what the opened activity reads; a mismatched key silently reads back
        // as the reader's default.
        bundle.putBoolean("isAutoC", true);
        Intent intent = new Intent(activity, VMainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);

        return Unit.INSTANCE;
    }
}
