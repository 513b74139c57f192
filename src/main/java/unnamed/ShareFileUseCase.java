package unnamed;

/**
 * Shares a file from a web screen through the file sharer it is given.
 */
public final class ShareFileUseCase {
    public static final Object Companion = new Object();

    public final AsyncAdapter fileSharer;

    public ShareFileUseCase(AsyncAdapter fileSharer) {
        this.fileSharer = fileSharer;
    }
}
