package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class QueueFactory {
    public final Object appContext;
    public final int variant;

    public QueueFactory(Object appContext, int variant) {
        this.appContext = appContext;
        this.variant = variant;
    }
}
