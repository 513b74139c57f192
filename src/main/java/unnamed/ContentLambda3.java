/*
 * Kotlin Function type that takes three arguments and returns R.
 */
package unnamed;

public interface ContentLambda3<P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
