package unnamed;

/**
 * The source the open-area configuration repository listens to for remote config changes.
 */
public final class OpenAreaConfigListener {
    public final ConfigObservableFactory observer;

    public OpenAreaConfigListener(ConfigObservableFactory observer) {
        this.observer = observer;
    }
}
