package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A marker element with no data, found in a coroutine context through KEY.
 */
public final class ContextKeyElement implements CoroutineContext.a {
    public static final Key KEY = new Key();

    public static final class Key implements CoroutineContext.b<ContextKeyElement> {
    }

    @Override
    public final CoroutineContext H(CoroutineContext.b<?> key) {
        return CoroutineContext.a.a_2.b(this, key);
    }

    @Override
    public final CoroutineContext.b<?> getKey() {
        return KEY;
    }

    @Override
    public final <R> R k0(R initial, Function2<? super R, ? super CoroutineContext.a, ? extends R> operation) {
        // Folding visits only this element, since it holds no nested elements.
        return operation.invoke(initial, this);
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
