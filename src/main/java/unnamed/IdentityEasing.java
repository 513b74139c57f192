/*
 * An easing curve that returns its input unchanged, giving linear progress.
 */
package unnamed;

public final class IdentityEasing implements EasingCurve2 {
    @Override // unnamed.EasingCurve2
    public final float map(float f) {
        return f;
    }
}
