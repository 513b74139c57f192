package unnamed;

/**
 * A reference to a delegated property, as the delegate tables hold it: its name.
 */
public interface PropertyRef<T> {
    String getName();
}
