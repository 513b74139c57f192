package unnamed;

/**
 * Float helpers of the chat's views.
 */
public final class FloatArithmetic {
    private FloatArithmetic() {
    }

    /** scale × fraction × range + offset: for the timer, 30 degrees at the start and 360 at the end. */
    public static float combine(float scale, float fraction, float range, float offset) {
        return scale * fraction * range + offset;
    }
}
