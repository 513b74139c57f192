/*
 * Fold step over coroutine context elements: each element is added to the accumulated context,
 * except an mi1 element, whose b0() result is added in its place.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFolder2 implements Function2 {
    @Override
    public final Object invoke(Object acc, Object element) {
        CoroutineContext context = (CoroutineContext) acc;
        CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
        if (contextElement instanceof mi1) {
            return context.plus(((mi1) contextElement).b0());
        }
        return context.plus(contextElement);
    }
}
