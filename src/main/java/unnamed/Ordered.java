/*
 * Marker interface for types that compare against any other Ordered value.
 */
package unnamed;

public interface Ordered extends Comparable<Ordered> {
}
