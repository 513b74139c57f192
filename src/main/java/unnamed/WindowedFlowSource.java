/*
 * Typed iterable that also offers windowed(n), returning another typed iterable.
 */
package unnamed;

public interface WindowedFlowSource<T> extends TypedIterable<T> {

    TypedIterable<T> windowed(int n);
}
