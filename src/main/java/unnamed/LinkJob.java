package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class LinkJob {
    public final JobBridge jobBridge;
    public final Context appContext;
    public final InboxHint inboxHint;
    public final ValueProvider4 valueProvider4;

    public LinkJob(JobBridge jobBridge, Context appContext, InboxHint inboxHint, ValueProvider4 valueProvider4) {
        this.jobBridge = jobBridge;
        this.appContext = appContext;
        this.inboxHint = inboxHint;
        this.valueProvider4 = valueProvider4;
    }
}
