/*
 * Provider that returns a new AnimationUtils on every call.
 */
package unnamed;

public final class ObjectFactory implements Provider5 {
    @Override
    public final Object get() {
        return new AnimationUtils();
    }
}
