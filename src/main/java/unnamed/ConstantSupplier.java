package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the one zero-arity value.
 */
public final class ConstantSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ZeroArityLambda.INSTANCE;
    }
}
