package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class BlockWatcher {
    public final Object blockAccess;

    public BlockWatcher(Object blockAccess) {
        this.blockAccess = blockAccess;
    }
}
