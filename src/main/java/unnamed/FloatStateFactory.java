/*
 * Holds constant animation vectors of one to four dimensions, each with every component at
 * positive infinity or at negative infinity. It also has a helper that builds an AnimatedFloat.
 */
package unnamed;

public final class FloatStateFactory {

    /**
     * Each positive constant has a negative twin, and all components within one vector carry the
     * same infinity.
     */
    public static final FloatAnimationVector POSITIVE_1D = new FloatAnimationVector(Float.POSITIVE_INFINITY);
    public static final FloatAnimationVector NEGATIVE_1D = new FloatAnimationVector(Float.NEGATIVE_INFINITY);
    public static final FloatAnimationVector2 POSITIVE_2D = new FloatAnimationVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatAnimationVector2 NEGATIVE_2D = new FloatAnimationVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatAnimationVector3 POSITIVE_3D = new FloatAnimationVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatAnimationVector3 NEGATIVE_3D = new FloatAnimationVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatAnimationVector4 POSITIVE_4D = new FloatAnimationVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatAnimationVector4 NEGATIVE_4D = new FloatAnimationVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * Starts an AnimatedFloat at the given value with the float converter, passing 0.01 and 8 as
     * the last two arguments.
     */
    public static AnimatedFloat animatedFloat(float colorFrom) {
        return new AnimatedFloat<>(Float.valueOf(colorFrom), VectorConverters.FLOAT_CONVERTER, Float.valueOf(0.01f), 8);
    }

}
