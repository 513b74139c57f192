package unnamed;

import com.elrefen.commons.concurrent.JobExecutor;

/**
 * Loads the phone number utility once, in the background, the first time the application starts.
 */
public final class NullableWrapper {
    public final JobExecutor jobProcessor;
    public boolean loaded;

    public NullableWrapper(JobExecutor jobProcessor) {
        this.jobProcessor = jobProcessor;
    }
}
