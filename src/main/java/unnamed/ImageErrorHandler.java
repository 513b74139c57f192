package unnamed;

/**
 * Told about failed image loads of an image loader configuration, which only holds it.
 */
public interface ImageErrorHandler {
}
