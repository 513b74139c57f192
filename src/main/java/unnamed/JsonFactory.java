package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class JsonFactory {
    public final KeyChainSource keyChain;
    public final Object headerSource;

    public JsonFactory(KeyChainSource keyChain, Object headerSource) {
        this.keyChain = keyChain;
        this.headerSource = headerSource;
    }
}
