/*
 * Source that supplies a GeoLocation on request.
 */
package unnamed;

public interface LocationProvider {
  GeoLocation getLocation();
}
