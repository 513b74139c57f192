package unnamed;

/**
 * Holds the source the unseen-notifications badge handlers read and store the badge through (an
 * {@link InboxWebStateReader}).
 */
public final class DarkModeInitializer {
    public final Object holder;

    public DarkModeInitializer(Object holder) {
        this.holder = holder;
    }
}
