/*
 * Bundles one screen's dependencies into a holder whose fields are fixed at construction: action
 * dependencies, an image loader factory, and primary and secondary coroutine dispatchers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ScreenDependencies2 {
    public final ActionDependencies dataSource;
    public final ImageLoaderFactory timeSource;
    public final CoroutineDispatcher primaryDispatcher;
    public final CoroutineDispatcher secondaryDispatcher;

    public ScreenDependencies2(ActionDependencies dataSource, ImageLoaderFactory timeSource, CoroutineDispatcher primaryDispatcher, CoroutineDispatcher secondaryDispatcher) {
        this.dataSource = dataSource;
        this.timeSource = timeSource;
        this.primaryDispatcher = primaryDispatcher;
        this.secondaryDispatcher = secondaryDispatcher;
    }
}
