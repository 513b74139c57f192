package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class LinkSource {
    public final KeyIndexFactory keyIndexFactory;
    public final int variant;

    public LinkSource(KeyIndexFactory keyIndexFactory, int variant) {
        this.keyIndexFactory = keyIndexFactory;
        this.variant = variant;
    }
}
