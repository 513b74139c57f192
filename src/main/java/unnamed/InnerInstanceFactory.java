/*
 * Deferred factory that, each time it is invoked, builds a new ContextScope inner instance bound
 * to the stored owner, passing the stored context and scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InnerInstanceFactory implements Function0 {
    public final ComponentHost owner;
    public final AppContext context;
    public final SupertypesRefiner scope;

    public InnerInstanceFactory(ComponentHost owner, AppContext context, SupertypesRefiner scope) {
        this.owner = owner;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return this.owner.new ContextScope(this.context, this.scope);
    }
}
