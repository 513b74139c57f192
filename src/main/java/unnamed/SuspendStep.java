/*
 * Abstract step whose intercept takes a continuation and a value and returns a CoroutineSingletons
 * marker.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendStep<T> {
    public abstract CoroutineSingletons intercept(Continuation continuation, Object obj);
}
