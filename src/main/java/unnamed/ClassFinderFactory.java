/*
 * Holds a shared class-finder instance and builds new animation values in their initial state.
 */
package unnamed;

public class ClassFinderFactory {
    public static final ClassFinder CLASS_FINDER = new ClassFinder("StdlibClassFinder", 3);

    public static AnimationValue createDefault(
        int type,
        float initialValue
    ) {
        // Bit 2 of type forces the starting vector to zero; for example, type 3 with initialValue
        // 5 yields a vector of 0.
        if ((type & 2) != 0) {
            initialValue = 0.0F;
        }
        // Both time fields start at Long.MIN_VALUE, and the flag starts at false.
        return new AnimationValue<>(
                AnimationState.INITIAL,
                Float.valueOf(0.0F),
                new FloatAnimationVector(initialValue),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
        );
    }
}
