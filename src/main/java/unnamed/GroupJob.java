package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class GroupJob {
    public final JobBridge jobBridge;
    public final Context appContext;
    public final ValueProvider4 valueProvider4;

    public GroupJob(JobBridge jobBridge, Context appContext, ValueProvider4 valueProvider4) {
        this.jobBridge = jobBridge;
        this.appContext = appContext;
        this.valueProvider4 = valueProvider4;
    }
}
