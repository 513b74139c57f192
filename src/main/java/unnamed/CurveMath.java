package unnamed;

/**
 * Evaluates parametric transfer curves (CurveParams).
 */
public final class CurveMath {
    /** The reference white point (x, y) used when a curve's colour space names none: D50. */
    public static final float[] DEFAULT_POINTS = {0.34567f, 0.3585f};

    private CurveMath() {
    }

    public static double evaluate(CurveParams params, double x) {
        if (x >= params.d) {
            return Math.pow(params.a * x + params.b, params.g) + params.e;
        }
        return params.c * x + params.f;
    }
}
