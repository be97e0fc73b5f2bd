package app.applock.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tb.privacyapplock.HomeActivity;
import com.tb.privacyapplock.v.VMainActivity;

public final class OpenMainActivityAction extends la.k_2
        implements ka.a_2 {
    public final HomeActivity activity;

    public OpenMainActivityAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object b() {
        Activity activity = this.activity;
        // Launches VMainActivity with isAutoC set to true in its extras. The host is not finished,
        // so it stays on the back stack.
        Bundle bundle = new Bundle();
        String key = "isAutoC";
        boolean value = true;
        bundle.putBoolean(key, value);
        Intent intent = new Intent(activity, VMainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);

        return y9.k_2.a;
    }
}
