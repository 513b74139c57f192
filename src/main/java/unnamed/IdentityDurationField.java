/*
 * ColorTransform whose transform returns the given long unchanged; the constructor only passes its
 * arguments to the superclass.
 */
package unnamed;

public final class IdentityDurationField extends ColorTransform {

    public IdentityDurationField(Transform sourceSpace, Transform resultSpace, int parameters) {
        super(sourceSpace, resultSpace, parameters);
    }

    @Override
    public final long transform(long instant) {
        return instant;
    }
}
