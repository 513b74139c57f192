/*
 * Forwards every invoke to the target's w method and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GetterInvoker implements Function0 {
    public final kotlin.reflect.jvm.internal.n target;

    public GetterInvoker(kotlin.reflect.jvm.internal.n target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target.w();
    }
}
