/*
 * Thin subclass that passes the platform measurement manager to its base class and adds no
 * behavior.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;

/**
 * Suppresses lint's API-level and class verification checks for this class.
 */
@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class MeasurementManagerCompat extends MeasurementManagerBase {
    public MeasurementManagerCompat(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
