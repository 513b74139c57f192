package unnamed;

import android.content.Context;

/**
 * Mutable holder for the job manager's configuration values and collaborators; every field starts
 * at its default.
 */
public final class ConfigHolder5 {
    public Context appContext;
    public int threadPriority;
    public int loadFactor;
    public int minConsumerCount;
    public int maxConsumerCount;
    public ErrorLog.Listener customLogger;
    public DefaultResources timer;
    public NetworkTypeProvider2 networkUtil;
    public FlowFactory3 queueFactory;
}
