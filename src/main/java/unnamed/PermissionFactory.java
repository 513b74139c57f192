package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class PermissionFactory {
    public final Provider6<InitialTasks> initialTasks;
    public final int variant;

    public PermissionFactory(Provider6<InitialTasks> initialTasks, int variant) {
        this.initialTasks = initialTasks;
        this.variant = variant;
    }
}
