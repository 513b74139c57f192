package unnamed;

/**
 * The package manager wrapper that the web navigation screen's composition passes on.
 */
public final class PackageManagerWrapper {
}
