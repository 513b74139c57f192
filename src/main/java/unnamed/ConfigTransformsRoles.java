package unnamed;

import android.text.Editable;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * The roles of ConfigTransforms that nothing builds or calls (measurement debug logging, the input
 * layout's length counter, the remote-config activation continuation), kept apart here so that the
 * role the app uses (splitting stored ids) compiles. Left out of the build: they name Firebase and
 * material internals that are not here.
 */
public final class ConfigTransformsRoles implements SuccessContinuation, TextInputLayout.LengthCounter {
    public static void logDebugMessage(zzic instance, String message) {
        instance.zzaV().zzb().zza(message);
    }

    @Override
    public int countLength(Editable editable) {
        int i = TextInputLayout.H0;
        // A null editable counts as length 0.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public Task then(Object obj) {
        return FirebaseRemoteConfig.d((ConfigContainer) obj);
    }
}
