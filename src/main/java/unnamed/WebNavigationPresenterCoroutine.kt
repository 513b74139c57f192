package unnamed

/**
 * Forwards every web state of [WebNavigationPresenter.stateHolder] to a [WebNavigationPresenterCollector].
 */
internal suspend fun WebNavigationPresenter.present(): Nothing =
    stateHolder.activity
        .collect(WebNavigationPresenterCollector(this))
