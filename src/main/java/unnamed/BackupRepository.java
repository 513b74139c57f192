package unnamed;

/**
 * The backup repository that the web navigation screen's composition passes on.
 */
public final class BackupRepository {
}
