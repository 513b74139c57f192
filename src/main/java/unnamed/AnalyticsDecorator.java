package unnamed;

/**
 * The analytics a deep link screen reports to: it holds the provider of the tracker.
 */
public final class AnalyticsDecorator {
    public final Object provider;

    public AnalyticsDecorator(Object provider) {
        this.provider = provider;
    }
}
