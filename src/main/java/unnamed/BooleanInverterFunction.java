package unnamed;

import androidx.databinding.ObservableBoolean;

public final class BooleanInverterFunction implements Transformer2, DoubleUnaryOp {
    @Override
    public Object apply(Object p0) {
        // Expects an array whose first element is the flag, and returns its negation.
        return Boolean.valueOf(!((ObservableBoolean[]) p0)[0].get());
    }

    @Override
    public double apply(double v1) {
        float[] coefficients = TransferCurves.coefficients;
        // The coefficients local is never read; only parameters feed the evaluation.
        return TransferCurves.evaluate(TransferCurves.parameters, v1);
    }
}
