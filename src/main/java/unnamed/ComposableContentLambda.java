/*
 * Wraps a receiver in a two-argument composable body. Based on the change flags, it either runs
 * the shared content lambda for that receiver or skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda extends LambdaBase implements Function2 {
    public final ComposableReceiver $this_composable;

    public ComposableContentLambda(ComposableReceiver composableReceiver) {
        super(2);
        this.$this_composable = composableReceiver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionComposer composer = (CompositionComposer) obj;
        int changed = ((Number) obj2).intValue();
        // shouldExecute gets the low bit and whether the low two bits differ from 2. For example,
        // changed 2 gives 0 and false, and changed 3 gives 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableSingletons.contentLambda.invoke(this.$this_composable, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
