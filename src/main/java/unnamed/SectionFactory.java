package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class SectionFactory {
    public final Object appContext;
    public final Object variant;

    public SectionFactory(Object appContext, Object variant) {
        this.appContext = appContext;
        this.variant = variant;
    }
}
