package unnamed;

import androidx.databinding.ObservableBoolean;

/**
 * Its colour-space transfer role (DoubleUnaryOp, which nothing uses through this class) moved
 * unchanged to BooleanInverterFunctionRoles.
 */
public final class BooleanInverterFunction implements Transformer2 {
    @Override
    public Object apply(Object p0) {
        // Expects an array whose first element is the flag, and returns its negation.
        return Boolean.valueOf(!((ObservableBoolean[]) p0)[0].get());
    }
}
