package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ContentHandlersFactory {
    public final Object contentHandlersSource;
    public final Object variant;

    public ContentHandlersFactory(Object contentHandlersSource, int variant) {
        this.contentHandlersSource = contentHandlersSource;
        this.variant = variant;
    }
}
