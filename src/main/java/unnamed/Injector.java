package unnamed;

/**
 * A screen's component: accept injects the screen's members into the given instance.
 *
 * @param <T> the type it injects
 */
public interface Injector<T> extends ValueSink<T> {
}
