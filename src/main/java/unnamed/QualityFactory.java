package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class QualityFactory {
    public final Object globalState;
    public final FileHandleFactory fileHandle;
    public final int variant;

    public QualityFactory(Object globalState, FileHandleFactory fileHandle, int variant) {
        this.globalState = globalState;
        this.fileHandle = fileHandle;
        this.variant = variant;
    }
}
