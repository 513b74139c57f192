package unnamed;

/**
 * What each top bar action's state is built with: where its badge count comes from, the
 * schedulers the badge is read and shown on, the click handler, the event tracker and the error
 * reporter.
 */
public final class ActionDependencies {
    public final Object badgeSource;
    public final Object subscribeScheduler;
    public final Object observeScheduler;
    public final Object actionHandler;
    public final Object eventTracker;
    public final Object errorReporter;

    public ActionDependencies(Object badgeSource, Object subscribeScheduler, Object observeScheduler, Object actionHandler, Object eventTracker, Object errorReporter) {
        this.badgeSource = badgeSource;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.actionHandler = actionHandler;
        this.eventTracker = eventTracker;
        this.errorReporter = errorReporter;
    }
}
