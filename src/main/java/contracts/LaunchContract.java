/*
 * The result contract for VPN consent. getSynchronousResult answers true at once when
 * VpnService.prepare returns no intent. Otherwise the launcher starts the prepare intent, and
 * parseResult maps RESULT_OK to true and any other code to false.
 */
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Asks for the VPN permission only; it does not start the service (the connect flow does that once
 * the server is chosen). The result is true when the permission is held. The mode is only the
 * caller's form (it passes 1); nothing reads it.
 */
public final class LaunchContract extends ActivityResultContract<Void, Boolean> {
    public LaunchContract(int mode) {
    }

    @Override
    public Intent createIntent(Context context, Void input) {
        // Reached only after getSynchronousResult has returned null, that is, when prepare has an
        // intent to show.
        return VpnService.prepare(context);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Boolean> getSynchronousResult(Context context, Void input) {
        // No intent means the user already allowed this app, so no dialog is needed.
        if (VpnService.prepare(context) == null) {
            return new ActivityResultContract.SynchronousResult<>(true);
        }
        return null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // A denial or a back press yields RESULT_CANCELED, which becomes false, so ViewCallback
        // leaves the connection as it is.
        return resultCode == Activity.RESULT_OK;
    }
}
