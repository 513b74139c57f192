/*
 * Pairs a suspending load call with a getValue accessor.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncLoader<T> extends CoroutineJob {
   Object load(Continuation completion);

   T getValue();
}
