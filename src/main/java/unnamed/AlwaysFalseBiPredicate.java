/*
 * Two-argument function over ComparedValue pairs that always answers false, shared through its
 * single INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlwaysFalseBiPredicate implements Function2 {

    public static final AlwaysFalseBiPredicate INSTANCE = new AlwaysFalseBiPredicate();

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts still run, so a non-ComparedValue argument throws ClassCastException before
        // false is returned.
        ComparedValue firstValue = (ComparedValue) first;
        ComparedValue secondValue = (ComparedValue) second;
        // The answer does not depend on the two values
        return Boolean.FALSE;
    }
}
