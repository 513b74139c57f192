package unnamed;

/**
 * Opens the gallery for the web page's file chooser, limited to the given MIME types.
 */
public interface LaunchGalleryHandler {
    void launchGallery(String[] mimeTypes);
}
