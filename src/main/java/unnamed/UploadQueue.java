package unnamed;

/**
 * The upload queue that the web navigation screen's composition passes on.
 */
public final class UploadQueue {
}
