package unnamed;

/**
 * Builds the root frame of the main screen from its parts on each get.
 */
public final class RootFrameFactory implements Provider5<RootFrame> {
    public final ExitFactory exit;
    public final WatcherFactory mediaWatcher;
    public final GestureFactory gesture;
    public final BootLoaderFactory bootLoader;

    public RootFrameFactory(ExitFactory exit, WatcherFactory mediaWatcher, GestureFactory gesture, BootLoaderFactory bootLoader) {
        this.exit = exit;
        this.mediaWatcher = mediaWatcher;
        this.gesture = gesture;
        this.bootLoader = bootLoader;
    }

    @Override
    public final RootFrame get() {
        return new RootFrame(exit, mediaWatcher, gesture, bootLoader);
    }
}
