/*
 * Acts as a fold step over coroutine context elements, passing the same accumulator through and
 * returning it. Each element that is a CoroutineElementSink has its context name and itself stored
 * at the same index of the accumulator's two arrays, and other elements leave it unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElementCollector implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        ContextCollectorState acc = (ContextCollectorState) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o1;
        if (element instanceof CoroutineElementSink) {
            CoroutineElementSink coroutineNameAttribution = (CoroutineElementSink) element;
            String attribution = coroutineNameAttribution.getContextName(acc.context);
            Object[] values = acc.names;
            // count is the next free slot. Both arrays must have room for every sink element, or
            // the write throws ArrayIndexOutOfBoundsException.
            int i = acc.count;
            values[i] = attribution;
            CoroutineElementSink<Object>[] coroutineNameAttributionArr = acc.elements;
            // count is raised after the name is stored but before the element is, so both still
            // land at index i.
            acc.count = i + 1;
            coroutineNameAttributionArr[i] = coroutineNameAttribution;
        }
        return acc;
    }
}
