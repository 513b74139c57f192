package unnamed;

/**
 * The in-app message store's parts: the client it talks through, the channel, the task result
 * and the settings it reads.
 */
public final class InAppMessageStore {
    public final CoreClient coreClient;
    public final Channel channel;
    public final TaskResult taskResult;
    public final Settings settings;

    public InAppMessageStore(CoreClient coreClient, Channel channel, TaskResult taskResult, Settings settings) {
        this.coreClient = coreClient;
        this.channel = channel;
        this.taskResult = taskResult;
        this.settings = settings;
    }
}
