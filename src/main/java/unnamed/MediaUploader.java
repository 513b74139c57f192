package unnamed;

/**
 * The media uploader of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class MediaUploader {
    public final UploadRepository uploadRepository;
    public final DeferredFactory deferredFactory;

    public MediaUploader(UploadRepository uploadRepository, DeferredFactory deferredFactory) {
        this.uploadRepository = uploadRepository;
        this.deferredFactory = deferredFactory;
    }
}
