package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ActivityBinding {
    public final HelpContentSource helpContentSource;
    public final Object variant;

    public ActivityBinding(HelpContentSource helpContentSource, int variant) {
        this.helpContentSource = helpContentSource;
        this.variant = variant;
    }
}
