package unnamed;

/**
 * The build info factory that the web navigation screen's composition passes on.
 */
public final class BuildInfoFactory {
}
