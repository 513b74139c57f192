package unnamed;

/**
 * Supplies the instance a component binds, each time it is asked.
 */
public interface InstanceProvider<T> extends Provider6<T> {
}
