/*
 * Runs one of two static calls chosen by kind. Kind 0 passes first and second as a Context and an
 * Intent to FcmBroadcastProcessor.b. Any other kind passes them as a FirebaseRemoteConfig and
 * CustomSignals to FirebaseRemoteConfig.c. The pair must match the kind, since a mismatch fails
 * the casts with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelegatingCallable(int kind, Object first0, Object second0) {
        this.kind = kind;
        this.first = first0;
        this.second = second0;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                return FcmBroadcastProcessor.b((Context) this.first, (Intent) this.second);
            }
            default: {
                return FirebaseRemoteConfig.c((FirebaseRemoteConfig) this.first, (CustomSignals) this.second);
            }
        }
    }
}
