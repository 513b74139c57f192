/*
 * Looks up the system LocationManager on each call and reports whether location is enabled.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * Tells whether the device's location services are on.
 */
public final class LocationManagerWrapper {
    public final Context context;

    public LocationManagerWrapper(Context context) {
        this.context = context;
    }

    public final boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as disabled instead of failing.
        return locationManager != null && locationManager.isLocationEnabled();
    }
}
