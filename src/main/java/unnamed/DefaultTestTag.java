/*
 * Shared zero-argument function that always returns the same fixed test tag string;
 * DefaultTagHolder wraps INSTANCE lazily.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultTestTag extends LambdaBase implements Function0 {
    public static final DefaultTestTag INSTANCE = new DefaultTestTag(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "DEFAULT_TEST_TAG";
    }

    public DefaultTestTag(int i) {
        super(i);
    }
}
