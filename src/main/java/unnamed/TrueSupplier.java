/*
 * Shared zero-argument function that returns Boolean.TRUE on every call; INSTANCE saves creating
 * new copies.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TrueSupplier extends LambdaBase implements Function0 {

    public static final TrueSupplier INSTANCE = new TrueSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public TrueSupplier(int i) {
        super(i);
    }
}
