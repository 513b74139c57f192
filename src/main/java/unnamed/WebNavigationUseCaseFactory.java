package unnamed;

/**
 * The web navigation use case factory that the web navigation screen's composition passes on.
 */
public final class WebNavigationUseCaseFactory {
}
