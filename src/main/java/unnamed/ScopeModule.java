package unnamed;

/**
 * The scope module that the web navigation screen's composition passes on.
 */
public final class ScopeModule {
}
