/*
 * Zero-argument function that always returns UnknownEventProperty.UNKNOWN.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    @Override
    public final Object invoke() {
        return UnknownEventProperty.UNKNOWN;
    }
}
