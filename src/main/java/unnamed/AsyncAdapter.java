package unnamed;

/**
 * The async adapter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class AsyncAdapter {
    public final Object source;

    public AsyncAdapter(ResultWrapper source) {
        this.source = source;
    }

    public AsyncAdapter(FileSharer source) {
        this.source = source;
    }
}
