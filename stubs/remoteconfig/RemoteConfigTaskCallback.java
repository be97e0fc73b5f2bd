// Stand-in for the steps at the end of App.onCreate's remote-config fetch (remoteconfig.RemoteConfigTaskCallback):
// kind 0 is the activate step (after the fetch, FirebaseRemoteConfig.activate()); kind 2 is the completion listener,
// which logs the outcome. (The values the app reads from remote config are copied into its settings by StartupJob.)
package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.util.Log;

public final class RemoteConfigTaskCallback implements SuccessContinuation<Void, Boolean>, OnCompleteListener<Boolean> {
    private final FirebaseRemoteConfig remoteConfig;
    private final int kind;

    public RemoteConfigTaskCallback(FirebaseRemoteConfig remoteConfig, int kind) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return remoteConfig.activate();
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "fetched, activated: " + task.getResult());
        } else {
            Log.w("RemoteConfig", "fetch failed", task.getException());
        }
    }
}
