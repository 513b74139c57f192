package unnamed

/**
 * The application graph as the explore terms and conditions screen casts it: it gives the screen's
 * injector.
 */
interface ExploreTermsAndConditionsComponentHost {
    fun <T : BaseActivity> inject(module: ActivityModule): ActivityInjector<T>
}
