package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the SpatialBuzz start (ServiceSource) to the binding ServiceProviderFactory serves with it.
 */
public final class ServiceAdapter {
    public final ServiceSource serviceSource;

    public ServiceAdapter(ServiceSource serviceSource) {
        Intrinsics.checkNotNullParameter(serviceSource, "serviceSource");
        this.serviceSource = serviceSource;
    }
}
