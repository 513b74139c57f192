package unnamed;

/**
 * The brand config factory that the web navigation screen's composition passes on.
 */
public final class BrandConfigFactory {
}
