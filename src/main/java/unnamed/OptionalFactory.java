/*
 * Wraps a possibly null value with Optional.ofNullable and asserts that the result is non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class OptionalFactory {

    public static final Optional wrapOptional(Object value) {
        Optional ofNullable = Optional.ofNullable(value);
        Intrinsics.checkNotNullExpressionValue(ofNullable, "ofNullable(...)");
        return ofNullable;
    }
}
