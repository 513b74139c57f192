package unnamed;

import android.text.Editable;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * One class serves several single-method interfaces.
 */
public final class ConfigTransforms implements SuccessContinuation, Transformer, TextInputLayout.LengthCounter {
    public static void logDebugMessage(zzic instance, String message) {
        instance.zzaV().zzb().zza(message);
    }

    @Override
    public Object apply(Object obj) {
        // Splits on commas and keeps empty entries between commas, but trailing empty entries are
        // dropped by String.split.
        return LazySequence.fromArray(((String) obj).split(","));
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
