/*
 * Factory that builds a new IntProvider with argument 0 on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntProviderFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new IntProvider(0);
    }
}
