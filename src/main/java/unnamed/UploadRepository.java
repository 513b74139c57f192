package unnamed;

/**
 * The upload repository that the web navigation screen's composition passes on.
 */
public final class UploadRepository {
}
