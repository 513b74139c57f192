package unnamed;

/**
 * The navigation event source that the web navigation screen's composition passes on.
 */
public final class NavigationEventSource {
}
