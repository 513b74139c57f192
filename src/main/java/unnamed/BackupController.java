/*
 * Holds eight collaborators of the web navigation screen as public final fields, set once in the
 * constructor; the class has no methods of its own and calls none of them. Its BackupUploader and
 * BackupDownloader fields link it to both transfer sides, and BackupInteractor keeps one of these
 * in turn.
 */
package unnamed;

/**
 * The backup controller of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class BackupController {
    public final MediaCaptureHelper mediaCaptureHelper;
    public final EventAnalytics backupAnalytics;
    public final FeedbackProvider feedbackProvider;
    public final BackupUploader backupUploader;
    public final SnackbarPresenter snackbarPresenter;
    public final BackupDownloader backupDownloader;
    public final FeedbackReporter feedbackReporter;
    public final DeferredFactory deferredFactory;

    /**
     * Each argument is assigned unchanged, in parameter order and with no null check, so a null
     * passed here stays null in its field.
     */
    public BackupController(MediaCaptureHelper mediaCaptureHelper, EventAnalytics backupAnalytics, FeedbackProvider feedbackProvider, BackupUploader backupUploader, SnackbarPresenter snackbarPresenter, BackupDownloader backupDownloader, FeedbackReporter feedbackReporter, DeferredFactory deferredFactory) {
        this.mediaCaptureHelper = mediaCaptureHelper;
        this.backupAnalytics = backupAnalytics;
        this.feedbackProvider = feedbackProvider;
        this.backupUploader = backupUploader;
        this.snackbarPresenter = snackbarPresenter;
        this.backupDownloader = backupDownloader;
        this.feedbackReporter = feedbackReporter;
        this.deferredFactory = deferredFactory;
    }
}
