package unnamed;

/**
 * An activity's component, built from the application graph with the activity's module.
 *
 * @param <T> the activity type it injects
 */
public interface ActivityInjector<T> extends Injector<T> {
}
