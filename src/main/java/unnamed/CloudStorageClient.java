package unnamed;

/**
 * The cloud storage client that the web navigation screen's composition passes on.
 */
public final class CloudStorageClient {
}
