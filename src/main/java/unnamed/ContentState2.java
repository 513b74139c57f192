/*
 * Two content states: a loaded state shared through one static instance, and an empty state that
 * has no shared instance.
 */
package unnamed;

public abstract class ContentState2 {

    public static final class LoadedState extends ContentState2 {
        public static final LoadedState instance = new LoadedState();
    }

    public static final class EmptyState extends ContentState2 {
    }
}
