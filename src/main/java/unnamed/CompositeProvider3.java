/*
 * Builds a new CompositeService on each get call from a model, a gateway, a store and a monitor.
 * These are pulled from its four sources in that order.
 */
package unnamed;

public final class CompositeProvider3 implements Provider5 {
   public final Provider6<ServiceModel> modelProvider;
   public final ServiceGatewayFactory gatewayFactory;
   public final Provider6<ServiceStore> storeProvider;
   public final Provider6<ServiceMonitor> monitorProvider;

   public CompositeProvider3(Provider6 modelProvider, ServiceGatewayFactory gatewayFactory, Provider6 storeProvider, Provider6 monitorProvider) {
      this.modelProvider = modelProvider;
      this.gatewayFactory = gatewayFactory;
      this.storeProvider = storeProvider;
      this.monitorProvider = monitorProvider;
   }

   @Override
   public final Object get() {
      ServiceModel model = this.modelProvider.get();
      // The factory's result is cast, so anything other than a ServiceGateway fails here with
      // ClassCastException.
      ServiceGateway gateway = (ServiceGateway) this.gatewayFactory.get();
      ServiceStore store = this.storeProvider.get();
      ServiceMonitor monitor = this.monitorProvider.get();
      return new CompositeService(model, gateway, store, monitor);
   }
}
