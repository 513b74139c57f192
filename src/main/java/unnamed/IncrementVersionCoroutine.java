/*
 * Coroutine body that increments a native counter once and returns the new value boxed as an
 * Integer. invoke builds a fresh instance through create on each call and runs invokeSuspend on it
 * directly. The body has no suspension point, so it always returns the value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class IncrementVersionCoroutine extends eu8 implements Function2 {
    public final xs5 owner;

    public IncrementVersionCoroutine(xs5 owner, th1 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final th1<ie9> create(Object obj, th1<?> continuation) {
        return (th1<ie9>) (th1) new IncrementVersionCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke allocates a new coroutine object carrying the same owner, then starts it
        // with ie9.a.
        return ((IncrementVersionCoroutine) (Object) create((uj1) obj, (th1) obj2)).invokeSuspend(ie9.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        mm7.b(result);
        // The counter is read from owner.i on each run, and its a field is what the native
        // increment receives.
        f78 counter = (f78) this.owner.i.getValue();
        int nativeIncrementAndGetCounterValue = f78.b.nativeIncrementAndGetCounterValue(counter.a);
        return new Integer(nativeIncrementAndGetCounterValue);
    }
}
