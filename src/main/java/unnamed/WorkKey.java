package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class WorkKey {
    public final VersionKey versionKey;

    public WorkKey(VersionKey versionKey) {
        this.versionKey = versionKey;
    }
}
