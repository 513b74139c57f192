package unnamed;

/**
 * The media session factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class MediaSessionFactory {
    public final MediaPickerFactory mediaPickerFactory;
    public final IndexedProvider mediaConfigProvider;

    public MediaSessionFactory(MediaPickerFactory mediaPickerFactory, IndexedProvider mediaConfigProvider) {
        this.mediaPickerFactory = mediaPickerFactory;
        this.mediaConfigProvider = mediaConfigProvider;
    }
}
