/*
 * Adapts a two-argument function call into one render call on the stored content. The first
 * argument is cast to the composer and the second is only unboxed. The stored flags, with their
 * lowest bit set, go through aj2.h before being passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final ComposableContent composer;
    public final int changed;

    public ComposableInvoker3(ComposableContent composableContent, ComposableContent.Item item, int i) {
        this.composer = composableContent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r81 composer = (r81) obj;
        ((Integer) obj2).intValue();
        // For example, a stored value of 4 becomes 5 before aj2.h sees it. A value that already
        // has bit 1 set is unchanged by the OR.
        int changedFlags = aj2.h(this.changed | 1);
        this.composer.render(null, composer, changedFlags);
        return ie9.a;
    }
}
