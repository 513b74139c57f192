/*
 * Composable content function holding a resource holder. When the composer says the body must run,
 * it shows text taken from the held resources, passing nulls, zeros and false for the remaining
 * arguments. Otherwise it skips.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda extends LambdaBase implements Function2 {
    public final ResourceHolder resources;

    public ThemedContentLambda(ResourceHolder resourcesProviderHolder) {
        super(2);
        this.resources = resourcesProviderHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle composer2 = (ComposerHandle) composer;
        int changedFlags = ((Number) changed).intValue();
        // Decides whether to run from bit 0 of changed and from whether its low two bits are
        // anything other than exactly 2.
        if (composer2.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
            TextContent.show(this.resources.get(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0,
                    131070);
        } else {
            composer2.skip();
        }
        return Unit.INSTANCE;
    }
}
