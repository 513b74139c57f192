/*
 * Coroutine context element that carries a float scale, starting at 1.0. fold calls the operation
 * directly with this element. The other context operations delegate to the standard Element
 * default implementations, so adding and removing keys follow the usual single-element rules.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FloatContextElement implements CoroutineFloatElement {
    /**
     * The holder starts at 1.0f, so getScale returns 1.0 until something writes a new value into
     * it.
     */
    public final FloatHolder value = new FloatHolder(1.0f);

    @Override
    public final float getScale() {
        return this.value.getFloat();
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        // As a single element, fold applies the operation exactly once, with this element as its
        // only input.
        return function2.invoke(r, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
