/*
 * Zero-argument function that always returns Boolean.FALSE; FALSE_INSTANCE is a shared instance
 * built with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReturnFalse extends LambdaBase implements Function0 {
    public static final ReturnFalse FALSE_INSTANCE = new ReturnFalse(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public ReturnFalse(int arity) {
        super(arity);
    }
}
