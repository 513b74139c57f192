package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class OptionFilter {
    public final LocaleSource localeSource;
    public final Object variant;

    public OptionFilter(LocaleSource localeSource, int variant) {
        this.localeSource = localeSource;
        this.variant = variant;
    }
}
