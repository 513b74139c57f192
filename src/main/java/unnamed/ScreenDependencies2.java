package unnamed;

/**
 * Groups the dependencies for a screen; the field names do not describe the types they hold.
 */
public final class ScreenDependencies2 {
    public final DataSourceProvider dataSource;
    public final ImageLoaderFactory timeSource;
    public final CoroutineScopeHolder primaryDispatcher;
    public final CoroutineScopeHolder secondaryDispatcher;

    public ScreenDependencies2(DataSourceProvider dataSource, ImageLoaderFactory timeSource, CoroutineScopeHolder primaryDispatcher, CoroutineScopeHolder secondaryDispatcher) {
        this.dataSource = dataSource;
        this.timeSource = timeSource;
        this.primaryDispatcher = primaryDispatcher;
        this.secondaryDispatcher = secondaryDispatcher;
    }
}
