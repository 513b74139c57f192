/*
 * Strategy over three animation vectors: implementers report readiness, compute a long from the
 * three vectors, and blend or interpolate them using such a long; blendAll chains the two by
 * passing the distanceOf result, with the same vectors, straight into blend.
 */
package unnamed;

public interface BlendStrategy<V extends AnimationVector> {
    default V blendAll(V animationVector, V animationVector2, V animationVector3) {
        return blend(distanceOf(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }

    boolean isReady();

    long distanceOf(V animationVector, V animationVector2, V animationVector3);

    V blend(long lambda, V animationVector, V animationVector2, V animationVector3);

    V interpolate(long lambda, V animationVector, V animationVector2, V animationVector3);
}
