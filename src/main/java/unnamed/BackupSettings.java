package unnamed;

/**
 * The backup settings that the web navigation screen's composition passes on.
 */
public final class BackupSettings {
}
