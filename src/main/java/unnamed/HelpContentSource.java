package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class HelpContentSource {
    public final HelpRepository helpRepository;
    public final int variant;

    public HelpContentSource(HelpRepository helpRepository, int variant) {
        this.helpRepository = helpRepository;
        this.variant = variant;
    }
}
