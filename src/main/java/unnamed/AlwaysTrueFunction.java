/*
 * A shared one-argument function that ignores its argument and always returns Boolean true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFunction implements Function1 {
    public static final AlwaysTrueFunction ALWAYS_TRUE = new AlwaysTrueFunction();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(true);
    }
}
