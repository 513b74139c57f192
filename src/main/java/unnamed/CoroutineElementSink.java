/*
 * Coroutine context element with a name-formatting hook and a result callback.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineElementSink<S> extends CoroutineContext.Element {
   String formatName(CoroutineContext name);

   void onResult(Object s);
}
