package unnamed;

/**
 * The backup downloader of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class BackupDownloader {
    public final CloudStorageClient cloudStorageClient;
    public final BackupRepository backupRepository;
    public final UserPreferences userPreferences;
    public final UploadQueue uploadQueue;
    public final BackupSettings backupSettings;
    public final UploadStatusProvider uploadStatusProvider;

    public BackupDownloader(CloudStorageClient cloudStorageClient, BackupRepository backupRepository, UserPreferences userPreferences, UploadQueue uploadQueue, BackupSettings backupSettings, UploadStatusProvider uploadStatusProvider) {
        this.cloudStorageClient = cloudStorageClient;
        this.backupRepository = backupRepository;
        this.userPreferences = userPreferences;
        this.uploadQueue = uploadQueue;
        this.backupSettings = backupSettings;
        this.uploadStatusProvider = uploadStatusProvider;
    }
}
