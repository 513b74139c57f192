package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class EntryJob {
    public final LinkJob linkJob;
    public final GroupJob groupJob;
    public final PageJob pageJob;

    public EntryJob(LinkJob linkJob, GroupJob groupJob, PageJob pageJob) {
        this.linkJob = linkJob;
        this.groupJob = groupJob;
        this.pageJob = pageJob;
    }
}
