package unnamed;

/**
 * The file handler of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class FileHandler {
    public final Object source;
    public final UriParser uriParser;

    public FileHandler(Object source, UriParser uriParser) {
        this.source = source;
        this.uriParser = uriParser;
    }

    public FileHandler(FileHelper source) {
        this.source = source;
        this.uriParser = null;
    }
}
