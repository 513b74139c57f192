/*
 * Marker for functions with seven parameters and result R. It adds no members to kotlin.Function.
 */
package unnamed;

public interface Function8<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.Function<R> {
}
