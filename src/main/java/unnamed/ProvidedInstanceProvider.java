/*
 * Provider that builds a new ProvidedInstance on every get call, with no caching.
 */
package unnamed;

public final class ProvidedInstanceProvider implements Provider5 {
    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
