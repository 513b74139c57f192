package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Fold step that adds an element to a coroutine context and keeps any interceptor outermost.
 */
public final class CoroutineContextFolder implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineContext acc = (CoroutineContext) obj;
        CoroutineContext.a element = (CoroutineContext.a) obj2;

        Checks.notNullParameter(acc, "acc");
        Checks.notNullParameter(element, "element");

        CoroutineContext left = acc.H(element.getKey());
        kotlin.coroutines.e empty = kotlin.coroutines.e.a;
        // When removing the key leaves nothing, the element alone is the result.
        if (left == empty) {
            return element;
        }

        kotlin.coroutines.d.a interceptorKey = kotlin.coroutines.d.a.a;
        kotlin.coroutines.d interceptor = left.r(interceptorKey);

        if (interceptor == null) {
            kotlin.coroutines.c context = new kotlin.coroutines.c(element, left);
            return context;
        }

        // With an interceptor present it is moved to the end, after the element, so lookups find
        // it quickly.
        CoroutineContext minusInterceptor = left.H(interceptorKey);

        if (minusInterceptor == empty) {
            kotlin.coroutines.c context = new kotlin.coroutines.c(interceptor, element);
            return context;
        }

        kotlin.coroutines.c initialContext = new kotlin.coroutines.c(element, minusInterceptor);
        kotlin.coroutines.c context = new kotlin.coroutines.c(interceptor, initialContext);
        
        return context;
    }
}
