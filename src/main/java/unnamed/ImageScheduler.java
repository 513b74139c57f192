package unnamed;

/**
 * Schedules the image requests of an image loader configuration; the configuration and request builders only hold it.
 */
public interface ImageScheduler {
}
