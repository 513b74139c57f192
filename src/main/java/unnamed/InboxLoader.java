package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class InboxLoader {
    public final GroupEngine groupEngine;
    public final MediaScanner mediaScanner;

    public InboxLoader(GroupEngine groupEngine, MediaScanner mediaScanner) {
        this.groupEngine = groupEngine;
        this.mediaScanner = mediaScanner;
    }
}
