package unnamed;

/**
 * Gives the host of the activity module: the activity the screen's component was made for.
 */
public final class HostFactory implements Provider5<ActivityHost> {
    public final ActivityModule activityModule;
    public final int variant;

    public HostFactory(ActivityModule activityModule, int variant) {
        this.activityModule = activityModule;
        this.variant = variant;
    }

    @Override
    public final ActivityHost get() {
        return (ActivityHost) activityModule.host;
    }
}
