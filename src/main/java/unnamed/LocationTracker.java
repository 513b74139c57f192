/*
 * Holds a context and a location manager, plus a mutable tracking state made of an enabled flag
 * and a timestamp; the static instance field is a slot for a shared tracker that this class never
 * sets.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationTracker {
   public static LocationTracker instance;
   public final Context context;
   public final LocationManager locationManager;
   public final LocationTracker.TrackingState state;

   public LocationTracker(Context context, LocationManager locationManager) {
      this.state = new LocationTracker.TrackingState();
      this.context = context;
      this.locationManager = locationManager;
   }

   public static final class TrackingState {
      public boolean enabled;
      public long timestamp;
   }
}
