/*
 * Wraps one source object and returns the Firebase remote config instance only when that source
 * reports Firebase as ready; otherwise it returns null. Each of the three constructors stores a
 * different kind of source in the same field.
 */
package unnamed;

import com.elrefen.medallia.Medallia;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrefen.commons.log.Logger;

public final class FirebaseRemoteConfigWrapper {
    public final Object source;

    public FirebaseRemoteConfigWrapper(Medallia medallia) {
        this.source = medallia;
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        // The source must be a FirebaseReadyCheck, or this cast throws ClassCastException.
        if (((FirebaseReadyCheck) source).isReady()) {
            Logger.verbose("FirebaseRemoteConfigWrapperAdapter", "Firebase is ready: returning a FirebaseRemoteConfig instance");
            return FirebaseRemoteConfig.getInstance();
        }
        Logger.verbose("FirebaseRemoteConfigWrapperAdapter", "Firebase is not ready: returning a FirebaseRemoteConfig null instance");
        // Callers must handle null while Firebase is not ready.
        return null;
    }

    public FirebaseRemoteConfigWrapper(FirebaseReadyCheck isFirebaseInitialized) {
        this.source = isFirebaseInitialized;
    }

    public FirebaseRemoteConfigWrapper(Context context) {
        this.source = context;
    }
}
