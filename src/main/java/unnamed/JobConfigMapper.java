/*
 * Builds a job spec from a job config, storing the priority as the count. The delay is stored only
 * when positive, so a zero or negative delay keeps the spec's default.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

public final class JobConfigMapper {
    public static CounterState toJobSpec(JobConfig jobConfig) {
        int priority = jobConfig.priority.getPriority();
        CounterState spec = new CounterState();
        spec.count = priority;
        long delay = jobConfig.delay;
        if (delay > 0) {
            spec.lastUpdatedMillis = delay;
        }
        return spec;
    }
}
