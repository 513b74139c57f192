package unnamed;

/**
 * The storage service handed to a SixDependencyComponent.
 */
public final class StorageService {
}
