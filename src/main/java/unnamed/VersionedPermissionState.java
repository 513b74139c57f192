package unnamed;

/**
 * A store state that holds read data at a version; a later version replaces it.
 */
public final class VersionedPermissionState<T> extends StoreState<T> {
    public final T value;

    public VersionedPermissionState(T value, int version) {
        super(version);
        this.value = value;
    }
}
