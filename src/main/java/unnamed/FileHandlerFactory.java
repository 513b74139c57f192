package unnamed;

/**
 * The file handler factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class FileHandlerFactory {
    public final FileHelperFactory fileHelperFactory;
    public final int variant;

    public FileHandlerFactory(FileHelperFactory fileHelperFactory, int variant) {
        this.fileHelperFactory = fileHelperFactory;
        this.variant = variant;
    }
}
