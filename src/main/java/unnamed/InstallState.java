package unnamed;

/**
 * The step the eSIM install is at: idle with the flow's configuration, loading, preparing the
 * download, or installing.
 */
public abstract class InstallState {

    public static final class Idle extends InstallState {
        public final Object flowConfig;

        public Idle(Object flowConfig) {
            this.flowConfig = flowConfig;
        }
    }

    public static final class Loading extends InstallState {
    }

    public static final class Preparing extends InstallState {
    }

    public static final class Installing extends InstallState {
    }
}
