/*
 * Acts as a zero-argument function whose result depends on the variant given at construction,
 * which also fixes what type the stored target is cast to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValueProvider implements Function0 {
    public final int variant;
    public final Object target;

    public DeferredValueProvider(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 needs a ClassHolder target: it asks the context's finder to look up
                // the holder's descriptor within the context's scope and turns the result into a
                // list.
                ClassHolder reflectJavaClass = (ClassHolder) this.target;
                ClassContext classContext = reflectJavaClass.context;
                return CollectionJoiner.toList(classContext.components.finder.find(reflectJavaClass.descriptor, classContext.scope));
            // Any other variant casts the target and delegates, so a target of the wrong type
            // fails with ClassCastException.
            default:
                return kotlin.reflect.jvm.internal.q.a((kotlin.reflect.jvm.internal.p.c) this.target, false);
        }
    }
}
