/*
 * Provider that builds a new ProvidedService on every get(); Holder keeps one shared factory
 * instance.
 */
package unnamed;

public final class ProvidedServiceFactory implements Provider3 {

    public static final class Holder {
        public static final ProvidedServiceFactory instance = new ProvidedServiceFactory();
    }

    @Override
    public final Object get() {
        return new ProvidedService();
    }
}
