package unnamed;

import android.net.Uri;

import com.elrefen.commons.concurrent.JobExecutor;
import kotlin.jvm.internal.Intrinsics;

/**
 * The photo a web screen asks the camera for: where the camera writes it, and the executor that
 * creates that file off the main thread.
 */
public final class CapturedPhoto {
    public final JobExecutor jobRunner;

    /**
     * The file the camera writes to; null until the file has been created.
     */
    public Uri photoUri;

    public CapturedPhoto(JobExecutor jobRunner) {
        Intrinsics.checkNotNullParameter(jobRunner, "jobRunner");
        this.jobRunner = jobRunner;
    }
}
