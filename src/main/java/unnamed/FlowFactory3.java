/*
 * Contract for creating primary and secondary CountCachingJobStorage instances from a key holder
 * and a capacity.
 */
package unnamed;

public interface FlowFactory3 {
    CountCachingJobStorage newPrimary(ConfigHolder5 keyHolder, long capacity);

    CountCachingJobStorage newSecondary(ConfigHolder5 keyHolder, long capacity);
}
