/*
 * Folding step that adds one element onto an accumulated coroutine context. An element with the
 * same key is replaced, and any continuation interceptor is kept last in the resulting chain.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineContextFolder implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineContext acc = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;

        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");

        // Removing the element's key first makes the new element replace an existing one rather
        // than duplicate it.
        CoroutineContext left = acc.minusKey(element.getKey());
        kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        if (left == empty) {
            return element;
        }

        kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
        kotlin.coroutines.ContinuationInterceptor interceptor = left.get(interceptorKey);

        // With no interceptor present, the element is simply appended.
        if (interceptor == null) {
            kotlin.coroutines.CombinedContext context = new kotlin.coroutines.CombinedContext(left, element);
            return context;
        }

        // The interceptor is pulled out and re-appended after the element. Example: acc [Job,
        // Dispatcher] plus Name gives minusInterceptor [Job], then ((Job, Name), Dispatcher).
        CoroutineContext minusInterceptor = left.minusKey(interceptorKey);

        // Only the interceptor remained, so the result is (element, interceptor).
        if (minusInterceptor == empty) {
            kotlin.coroutines.CombinedContext context = new kotlin.coroutines.CombinedContext(element, interceptor);
            return context;
        }

        kotlin.coroutines.CombinedContext initialContext = new kotlin.coroutines.CombinedContext(minusInterceptor, element);
        kotlin.coroutines.CombinedContext context = new kotlin.coroutines.CombinedContext(initialContext, interceptor);
        
        return context;
    }
}
