package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class HelpContentSource {
    public final Object helpRepository;
    public final Object variant;

    public HelpContentSource(Object helpRepository, int variant) {
        this.helpRepository = helpRepository;
        this.variant = variant;
    }
}
