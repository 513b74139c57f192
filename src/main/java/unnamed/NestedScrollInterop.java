/*
 * Hooks for nested scrolling: a per-offset scroll step, a nested-scroll check and a suspending
 * fling; createNode defaults to an empty DefaultNode.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface NestedScrollInterop {
    default Listener2 createNode() {
        return new DefaultNode();
    }

    long performScroll(long offset, int source, ScrollContext scrollContext);

    boolean canScrollNested();

    Object performFling(long velocity, FlingContext flingContext, ContinuationImpl continuation);
}
