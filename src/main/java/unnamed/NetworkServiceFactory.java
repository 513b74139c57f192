package unnamed;

/**
 * Provides a new NetworkService per get call.
 */
public final class NetworkServiceFactory implements Provider4<NetworkService> {
  @Override
  public final NetworkService get() {
    return new NetworkService();
  }

  @Override
  public final NetworkService invoke() {
    return get();
  }
}
