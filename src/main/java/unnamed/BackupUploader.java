package unnamed;

/**
 * The backup uploader of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class BackupUploader {
    public final BackupSettings backupSettings;
    public final CloudStorageClient cloudStorageClient;
    public final UploadQueue uploadQueue;
    public final BackupRepository backupRepository;
    public final UserPreferences userPreferences;

    public BackupUploader(BackupSettings backupSettings, CloudStorageClient cloudStorageClient, UploadQueue uploadQueue, BackupRepository backupRepository, UserPreferences userPreferences) {
        this.backupSettings = backupSettings;
        this.cloudStorageClient = cloudStorageClient;
        this.uploadQueue = uploadQueue;
        this.backupRepository = backupRepository;
        this.userPreferences = userPreferences;
    }
}
