package unnamed;

/**
 * One of the factory interfaces the activity graph ({@link ActivityComponent2}) gathers; its
 * screens reach it through their own component types, so it declares nothing of its own.
 */
public interface qo6 {
}
