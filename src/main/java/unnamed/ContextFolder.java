/*
 * Fold step that merges coroutine context elements: plain elements are added unchanged, while
 * copyable elements are either copied for a child or merged with a matching element taken from the
 * accumulator.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFolder implements Function2 {
    public final SerializableHolder $accumulator;
    public final boolean $replace;

    public ContextFolder(SerializableHolder serializableHolder, boolean z) {
        this.$accumulator = serializableHolder;
        this.$replace = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        if (!(element instanceof CopyableContextElement)) {
            return coroutineContext.plus(element);
        }
        SerializableHolder serializableHolder = this.$accumulator;
        // If the accumulator has no element with this key, the element is added, as its child copy
        // only when replace is set.
        if (((CoroutineContext) serializableHolder.value).get(element.getKey()) == null) {
            boolean z = this.$replace;
            CopyableContextElement copyable = (CopyableContextElement) element;
            return coroutineContext.plus(z ? copyable.copyForChild() : copyable);
        }
        // The matching key is removed from the accumulator so it is not added again later, and the
        // element's merge copy is added instead.
        serializableHolder.value = ((CoroutineContext) serializableHolder.value).minusKey(element.getKey());
        return coroutineContext.plus(((CopyableContextElement) element).copyForMerge());
    }
}
