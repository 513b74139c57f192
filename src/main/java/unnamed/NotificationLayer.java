package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class NotificationLayer {
    public final MediaWatcher mediaWatcher;
    public final TimeManager timeManager;
    public final JobJournal jobJournal;

    public NotificationLayer(MediaWatcher mediaWatcher, TimeManager timeManager, JobJournal jobJournal) {
        this.mediaWatcher = mediaWatcher;
        this.timeManager = timeManager;
        this.jobJournal = jobJournal;
    }
}
