/*
 * A curve that clamps negative input to zero, then raises it to 1/exponent.
 */
package unnamed;

public final class PowerCurve implements DoubleUnaryOp {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double apply(double t) {
        // For example, exponent 2 and t = 0.25 give 0.5, while t = -1 gives 0.
        return Math.pow(t < 0.0 ? 0.0 : t, 1.0 / this.exponent);
    }
}
