/*
 * Function returning a new ColorStateHolder on every invoke, never one shared.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory3 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ColorStateHolder();
    }
}
