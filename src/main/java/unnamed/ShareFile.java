package unnamed;

/**
 * The share file of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ShareFile {
    public final ShareFileUseCase shareFileUseCase;

    public ShareFile(ShareFileUseCase shareFileUseCase) {
        this.shareFileUseCase = shareFileUseCase;
    }
}
