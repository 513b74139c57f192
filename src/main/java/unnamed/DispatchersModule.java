package unnamed;

/**
 * The dispatchers module that the web navigation screen's composition passes on.
 */
public final class DispatchersModule {
}
