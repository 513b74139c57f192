/*
 * Minimal queue contract: offer adds an element, poll removes one, clear empties the queue and
 * isEmpty reports whether it holds anything.
 */
package unnamed;

public interface SimpleQueue<T> {

   boolean offer(T t);

   T poll();

   void clear();

   boolean isEmpty();
}
