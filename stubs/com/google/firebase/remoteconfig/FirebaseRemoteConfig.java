// Stand-in for Firebase Remote Config (not served): there is no remote server, so a fetch brings
// nothing new and activate changes nothing; the values are the defaults the app sets.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Resolves to false: no fetched values were waiting to be activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** The step of fetch-and-activate that runs once the fetch has succeeded: it activates. */
    public static Task<Boolean> h(FirebaseRemoteConfig config, Void fetched) {
        return config.activate();
    }
}
