package unnamed;

/**
 * The locale formatter that the web navigation screen's composition passes on.
 */
public final class LocaleFormatter {
}
