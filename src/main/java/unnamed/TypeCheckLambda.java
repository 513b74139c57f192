/*
 * Predicate over account states that returns true only for AccessTokenAvailable. An argument of
 * another type fails the cast, and null fails the Kotlin null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeCheckLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AccountState2) obj, "it");
        return obj instanceof AccessTokenAvailable;
    }
}
