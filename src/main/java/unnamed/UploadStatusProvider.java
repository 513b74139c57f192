package unnamed;

/**
 * The upload status provider of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class UploadStatusProvider {
    public final UploadRepository uploadRepository;

    public UploadStatusProvider(UploadRepository uploadRepository) {
        this.uploadRepository = uploadRepository;
    }
}
