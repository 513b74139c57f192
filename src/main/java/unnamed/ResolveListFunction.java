/*
 * When invoked, asks the context's parts provider for the names it collects for the owner's
 * descriptor and returns them as a Set. Duplicates are dropped, and each call repeats the work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ResolveListFunction implements Function0 {
    public final AnnotatedContext state;
    public final OwnerScope owner;

    public ResolveListFunction(OwnerScope ownerScope, AnnotatedContext context) {
        this.state = context;
        this.owner = ownerScope;
    }

    @Override
    public final Object invoke() {
        AnnotatedContext context = this.state;
        return CollectionsKt.toSet(context.components.partsProvider.collectNames(this.owner.descriptor, context));
    }
}
