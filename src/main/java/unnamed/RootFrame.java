package unnamed;

/**
 * The root frame of the main screen's journeys: how it exits, the media it watches, its gestures
 * and the boot loader of its steps.
 */
public final class RootFrame {
    public final ExitFactory exit;
    public final WatcherFactory mediaWatcher;
    public final GestureFactory gesture;
    public final BootLoaderFactory bootLoader;

    public RootFrame(ExitFactory exit, WatcherFactory mediaWatcher, GestureFactory gesture, BootLoaderFactory bootLoader) {
        this.exit = exit;
        this.mediaWatcher = mediaWatcher;
        this.gesture = gesture;
        this.bootLoader = bootLoader;
    }
}
