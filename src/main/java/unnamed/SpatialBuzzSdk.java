package unnamed;

/**
 * The SpatialBuzz SDK of the application.
 */
public final class SpatialBuzzSdk {
}
