package unnamed;

/**
 * The simple query of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class SimpleQuery {
    public final Object source;

    public SimpleQuery(AppVersionProvider source) {
        this.source = source;
    }

    public SimpleQuery(KeyboardHelper source) {
        this.source = source;
    }
}
