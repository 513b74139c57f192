package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ContentHandlersFactory {
    public final ContentHandlersSource contentHandlersSource;
    public final int variant;

    public ContentHandlersFactory(ContentHandlersSource contentHandlersSource, int variant) {
        this.contentHandlersSource = contentHandlersSource;
        this.variant = variant;
    }
}
