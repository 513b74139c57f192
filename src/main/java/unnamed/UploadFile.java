package unnamed;

/**
 * The upload file of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class UploadFile {
    public final MediaUploader mediaUploader;
    public final FileRepository fileRepository;

    public UploadFile(MediaUploader mediaUploader, FileRepository fileRepository) {
        this.mediaUploader = mediaUploader;
        this.fileRepository = fileRepository;
    }
}
