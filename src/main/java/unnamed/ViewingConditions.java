/*
 * Holds precomputed color-appearance viewing parameters, and builds one shared default instance in
 * a static initializer. That initializer converts ColorMath's white point through its 3x3
 * conversion matrix into three channel whites. From these it derives a clamped degree of
 * adaptation, per-channel scales, a luminance adaptation factor, a background ratio, an induction
 * factor and an exponent, then passes them to the constructor.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions defaults;
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float brightnessInduction;
    public final float chromaticBackground;
    public final float chromaticInduction;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float nonlinearityExponent;
    /**
     * Stored by reference, so later changes to the array passed in show through the instance.
     */
    public final float[] rgbScaling;
    public final float surroundFactor;

    // Derives the default conditions from the reference white point.
    static {
        float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813d / 100.0d);
        float[] whitePoint = ColorMath.whitePoint;
        float whiteX = whitePoint[0];
        float[][] matrix = ColorMath.conversionMatrix;
        float firstCoefficient = matrix[0][0];
        float redFromX = whiteX * firstCoefficient;
        float whiteY = whitePoint[1];
        float redFromXY = (matrix[0][1] * whiteY) + redFromX;
        float whiteZ = whitePoint[2];
        float redWhite = (matrix[0][2] * whiteZ) + redFromXY;
        // Each channel white is one matrix row dotted with the white point's X, Y and Z.
        float greenWhite = (matrix[1][0] * whiteX) + (matrix[1][1] * whiteY) + (whiteZ * matrix[1][2]);
        float blueWhite = (whiteX * matrix[2][0]) + (whiteY * matrix[2][1]) + (whiteZ * matrix[2][2]);
        float surround = 0.69f;
        // The constant 1.0 is never below 0.9, so surround stays 0.69.
        if (1.0f < 0.9d) {
            surround = 0.655f;
        }
        // With adaptingLuminance 0 this is 1 - exp(-42/92)*0.2777778, about 1 - 0.6335*0.2778 =
        // 0.824; the clamp keeps the result in [0, 1].
        float degree = (1.0f - ((float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        if (degree > 1.0f) {
            degree = 1.0f;
        } else if (degree < 0.0f) {
            degree = 0.0f;
        }
        // Blends full scaling, 100/white, with none: degree 1 and a white of 95 give 100/95, about
        // 1.053, while degree 0 gives 1.
        float redScale = ((100.0f / redWhite) * degree) + 1.0f - degree;
        float greenScale = ((100.0f / greenWhite) * degree) + 1.0f - degree;
        float blueScale = ((100.0f / blueWhite) * degree) + 1.0f - degree;
        float[] rgbScaling = {redScale, greenScale, blueScale};
        float adaptationBase = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float adaptationPow4 = adaptationBase * adaptationBase * adaptationBase * adaptationBase;
        float adaptationRest = 1.0f - adaptationPow4;
        // With k = 1/(5L + 1), this is 0.1*(1 - k^4)^2*cbrt(5L) + k^4*L.
        float luminanceAdaptation = 0.1f * adaptationRest * adaptationRest * ((float) Math.cbrt(adaptingLuminance * 5.0d)) + (adaptationPow4 * adaptingLuminance);
        float backgroundRatio = ColorMath.backgroundY() / whitePoint[1];
        float exponent = ((float) Math.sqrt(backgroundRatio)) + 1.48f;
        float inductionFactor = 0.725f / ((float) Math.pow(backgroundRatio, 0.2d));
        float[] adaptedFactors = {(float) Math.pow(((rgbScaling[0] * luminanceAdaptation) * redWhite) / 100.0d, 0.42d), (float) Math.pow(((rgbScaling[1] * luminanceAdaptation) * greenWhite) / 100.0d, 0.42d), (float) Math.pow(((rgbScaling[2] * luminanceAdaptation) * blueWhite) / 100.0d, 0.42d)};
        // Each channel's adapted value x is compressed to 400x/(x + 27.13), so the responses rise
        // toward 400 as x grows.
        float[] adaptedResponses = {(adaptedFactors[0] * 400.0f) / (adaptedFactors[0] + 27.13f), (adaptedFactors[1] * 400.0f) / (adaptedFactors[1] + 27.13f), (400.0f * adaptedFactors[2]) / (adaptedFactors[2] + 27.13f)};
        // The induction factor fills both brightnessInduction and chromaticBackground, and
        // chromaticInduction is 1.0. achromaticResponse is (2R + G + 0.05B) times that factor.
        defaults = new ViewingConditions(backgroundRatio, ((adaptedResponses[0] * 2.0f) + adaptedResponses[1] + (adaptedResponses[2] * 0.05f)) * inductionFactor, inductionFactor, inductionFactor, surround, 1.0f, rgbScaling, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25d), exponent);
    }

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float brightnessInduction, float chromaticBackground, float surroundFactor, float chromaticInduction, float[] rgbScaling, float luminanceAdaptation, float luminanceAdaptationRoot, float nonlinearityExponent) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaticBackground = chromaticBackground;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.rgbScaling = rgbScaling;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.nonlinearityExponent = nonlinearityExponent;
    }
}
