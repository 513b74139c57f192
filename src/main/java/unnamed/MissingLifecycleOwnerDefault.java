/*
 * Default for LocalLifecycleOwner that throws IllegalStateException on every call, so reading the
 * local without a provided value fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingLifecycleOwnerDefault implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
