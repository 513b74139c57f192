/*
 * A shared coroutine context element whose float value is always 0; it acts as a single element,
 * with lookup, removal and merging handed to Kotlin's default element behaviour.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineElement implements CoroutineFloatElement {

    public static final EmptyCoroutineElement EMPTY = new EmptyCoroutineElement();

    @Override
    public final float getFloatValue() {
        return 0.0f;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Folding a lone element runs the operation exactly once, on the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
