package unnamed;

/**
 * A state of a data store, tagged with the version of the data it was read at.
 */
public abstract class StoreState<T> {
    public final int version;

    public StoreState(int version) {
        this.version = version;
    }
}
