package unnamed;

/**
 * Holds the source the unseen-notifications badge handler reads its stored badge from (an
 * {@link InboxWebStateReader}).
 */
public final class DarkModeInitializer {
    public final Object holder;

    public DarkModeInitializer(Object holder) {
        this.holder = holder;
    }
}
