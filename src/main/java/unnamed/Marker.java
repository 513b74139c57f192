package unnamed;

/**
 * A marker the marketing SDK wrapper tags its calls with.
 */
public interface Marker {
}
