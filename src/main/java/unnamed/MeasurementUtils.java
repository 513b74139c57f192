/*
 * Two static helpers: one stores a timestamp in a LongState, wrapped in a ColorValue; the other
 * passes a message down the zzaV().zze() chain of the given manager.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzic;

public final class MeasurementUtils {

    public static void setTimestamp(long timestamp, LongState longState) {
        longState.setValue(new ColorValue(timestamp));
    }

    public static void logErrorMessage(zzic measurementManager, String message) {
        measurementManager.zzaV().zze().zza(message);
    }
}
