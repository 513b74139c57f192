/*
 * A one-argument function that reports whether its input equals the value fixed at construction,
 * returning a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EqualsPredicate extends LambdaBase implements Function1 {
    public final Object expected;

    public EqualsPredicate(final Object expected) {
        super(1);
        this.expected = expected;
    }

    @Override // Function1
    public final Object invoke(final Object o) {
        // The comparison is null-safe: a null input matches only a null expected value, and
        // otherwise equals decides.
        return Intrinsics.areEqual(o, this.expected);
    }
}
