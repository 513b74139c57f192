/*
 * Adapts a stored content function to a two-argument callback that takes a composer and a change
 * mask.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final Function0<ie9> content;

    public ComposableContentWrapper(Function0<ie9> content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        r81 composer = (r81) composerObject;
        // The w() branch runs only when changed & 3 equals 2 and q() is true; e.g. changed 6 gives
        // 2, while changed 5 gives 1 and renders.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.q()) {
            ContentRenderer.render(this.content, composer, 0);
        } else {
            composer.w();
        }
        return ie9.a;
    }
}
