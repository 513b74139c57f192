package unnamed;

/**
 * The helper IndexedProvider gives each CoordinateHelper.
 */
public final class CoordinateUtils {
}
