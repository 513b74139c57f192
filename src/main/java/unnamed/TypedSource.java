/*
 * Queue interface with an element type, adding no members to SimpleQueue.
 */
package unnamed;

public interface TypedSource<T> extends SimpleQueue<T> {
}
