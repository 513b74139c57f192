package unnamed;

/**
 * A screen's component, as returned by a screen that builds it from the application graph.
 *
 * @param <T> the type it injects
 */
public interface ComponentBuilder<T> extends Injector<T> {
}
