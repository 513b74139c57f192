package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class QuickFactory {
    public final SectionFactory section;
    public final int variant;

    public QuickFactory(SectionFactory section, int variant) {
        this.section = section;
        this.variant = variant;
    }
}
