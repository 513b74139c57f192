package unnamed;

/**
 * The file store of the web bridge: the file handler that saves what the page sends, and the
 * holder of the context a saved file is opened with.
 */
public final class FileRepository {
    public final NetworkSettings storage;
    public final LaunchGalleryHandlerAdapter contextAdapter;

    public FileRepository(NetworkSettings storage, LaunchGalleryHandlerAdapter contextAdapter) {
        this.storage = storage;
        this.contextAdapter = contextAdapter;
    }
}
