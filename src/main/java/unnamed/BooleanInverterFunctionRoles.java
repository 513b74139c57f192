package unnamed;

/**
 * BooleanInverterFunction's colour-space transfer role: nothing uses that class as a DoubleUnaryOp.
 * Left out of the build: TransferCurves (a copy of a colour-space library's internals) is not in
 * the tree.
 */
public final class BooleanInverterFunctionRoles implements DoubleUnaryOp {
    @Override
    public double apply(double v1) {
        float[] coefficients = TransferCurves.coefficients;
        // The coefficients local is never read; only parameters feed the evaluation.
        return TransferCurves.evaluate(TransferCurves.parameters, v1);
    }
}
