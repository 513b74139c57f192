/*
 * Supplies a new ComponentInstance on every get call, never reusing one.
 */
package unnamed;

public final class DefaultInstanceFactory implements Provider5 {
    @Override
    public final Object get() {
        return new ComponentInstance();
    }
}
