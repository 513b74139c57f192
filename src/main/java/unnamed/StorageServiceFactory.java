package unnamed;

/**
 * Provides a new StorageService per get call.
 */
public final class StorageServiceFactory implements Provider4<StorageService> {
  @Override
  public final StorageService get() {
    return new StorageService();
  }

  @Override
  public final StorageService invoke() {
    return get();
  }
}
