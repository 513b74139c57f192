/*
 * Works as a fold step that joins coroutine context elements into one comma-separated string.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineContextFormatter implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        CoroutineContext.Element aVar = (CoroutineContext.Element) obj2;
        Intrinsics.checkNotNullParameter(str, "acc");
        Intrinsics.checkNotNullParameter(aVar, "element");
        // An empty accumulator means no element has been added yet, so no separator goes first.
        // Starting from "", A then B gives "A", then "A, B".
        if (str.length() == 0) {
            return aVar.toString();
        }
        return str + ", " + aVar;
    }
}
