package unnamed;

/**
 * The network service handed to a SixDependencyComponent.
 */
public final class NetworkService {
}
