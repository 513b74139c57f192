/*
 * A flow that runs each collection of its upstream through a TransformingCollector built from the
 * given function and the caller's collector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class TransformedFlow implements Flow {

    public final Flow upstream;
    public final SuspendLambda function;

    public TransformedFlow(Flow flow, Function2 function2) {
        this.upstream = flow;
        this.function = (SuspendLambda) function2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new flag is made for each collect call, so separate collections share no state through
        // it.
        DismissFlag dismissFlag = new DismissFlag();
        TransformingCollector collector = new TransformingCollector(dismissFlag, flowCollector, (Function2) this.function);
        Object objCollect = this.upstream.collect(collector, continuation);
        // Passes the suspend marker through when upstream suspends; otherwise collection has
        // finished, so Unit is returned.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
