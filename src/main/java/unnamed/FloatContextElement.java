package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element that carries a float scale, starting at 1.0.
 */
public final class FloatContextElement implements CoroutineFloatElement {
    public final FloatHolder value = new FloatHolder(1.0f);

    @Override
    public final float getScale() {
        return this.value.getFloat();
    }

    @Override
    public final CoroutineContext H(CoroutineContext.b<?> key) {
        return CoroutineContext.a.a_2.b(this, key);
    }

    @Override
    public final <R> R k0(R r, Function2<? super R, ? super CoroutineContext.a, ? extends R> function2) {
        return function2.invoke(r, this);
    }

    @Override
    public final <E extends CoroutineContext.a> E r(CoroutineContext.b<E> key) {
        return CoroutineContext.a.a_2.a(this, key);
    }

    @Override
    public final CoroutineContext v(CoroutineContext coroutineContext) {
        return CoroutineContext.a.a_2.c(this, coroutineContext);
    }
}
