/*
 * Base for a serializable job whose fields are all transient, so none of them survive Java
 * serialization. Subclasses supply onStart and runTask.
 */
package unnamed;

import java.io.Serializable;
import java.util.Set;

public abstract class JobRecord2 implements Serializable {
    public transient String jobId;
    public transient int priority;
    public transient String groupKey;
    public transient boolean isExact;
    public transient Set<String> tags;
    public transient int retryCount;
    public transient long startTimeMs;
    public transient long deadlineMs;
    public transient boolean isTransient;
    public transient volatile boolean isCanceled;
    public transient volatile boolean isExecuting;

    public abstract void onStart();

    public abstract void runTask() throws Exception;

    /**
     * Returns the whole first tag, in set iteration order, that starts with the single-id prefix.
     * Returns null when tags is null or no tag matches.
     */
    public final String getSingleIdTag() {
        Set<String> set = tags;
        if (set != null) {
            for (String str : set) {
                if (str.startsWith("job-single-id:")) {
                    return str;
                }
            }
        }
        return null;
    }
}
