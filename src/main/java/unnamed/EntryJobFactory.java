package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class EntryJobFactory {
    public final JobBridgeFactory jobBridge;
    public final GroupJobFactory groupJob;
    public final PageJobFactory pageJob;

    public EntryJobFactory(JobBridgeFactory jobBridge, GroupJobFactory groupJob, PageJobFactory pageJob) {
        this.jobBridge = jobBridge;
        this.groupJob = groupJob;
        this.pageJob = pageJob;
    }
}
