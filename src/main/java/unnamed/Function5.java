/*
 * Function type with five parameter types and result R, declaring no members.
 */
package unnamed;

public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
}
