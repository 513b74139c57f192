/*
 * A no-argument function whose invoke always throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThrowingFunction0 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        throw null;
    }
}
