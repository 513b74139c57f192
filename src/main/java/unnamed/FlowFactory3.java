package unnamed;

/**
 * Builds the job manager's non-persistent or persistent queue for a configuration.
 */
public interface FlowFactory3 {
    CountCachingJobStorage createNonPersistent(ConfigHolder5 configuration, long sessionId);

    CountCachingJobStorage createPersistentQueue(ConfigHolder5 configuration, long sessionId);
}
