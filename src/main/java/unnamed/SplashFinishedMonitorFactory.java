package unnamed;

/**
 * Builds the splash monitor; one instance serves every component.
 */
public final class SplashFinishedMonitorFactory implements Provider5<SplashFinishedMonitor> {
    public static final class Holder {
        public static final SplashFinishedMonitorFactory INSTANCE = new SplashFinishedMonitorFactory();
    }

    @Override
    public final SplashFinishedMonitor get() {
        return new SplashFinishedMonitor();
    }
}
