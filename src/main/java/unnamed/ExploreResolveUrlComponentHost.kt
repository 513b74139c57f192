package unnamed

/**
 * The application graph as the resolve URL screen casts it: it gives the screen's injector.
 */
interface ExploreResolveUrlComponentHost {
    fun <T : BaseActivity> inject(module: ActivityModule): ActivityInjector<T>
}
