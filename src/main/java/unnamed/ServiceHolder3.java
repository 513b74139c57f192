/*
 * Implements ServiceBinding by holding one ServiceRegistry reference given at construction.
 */
package unnamed;

public final class ServiceHolder3 implements ServiceBinding {
    public final ServiceRegistry serviceRegistry;

    public ServiceHolder3(ServiceRegistry serviceRegistry) {
        this.serviceRegistry = serviceRegistry;
    }

}
