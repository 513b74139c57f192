package unnamed

/**
 * The widget error a refresh shows for an error of [UpdateController.fetchWidget]: widget errors
 * pass through, the info loader's flags map to their screens, a missing stored subscription shows
 * as not found, and anything else (a lost connection among them) offers a retry.
 */
fun widgetErrorOf(error: Any?): WidgetError = when (error) {
    is WidgetError -> error
    AuthErrorFlag -> LoggedOutError
    NoRetryableErrorFlag -> NoRetryableError
    SubscriptionChangedFlag -> SubscriptionChangedError
    SubscriptionNotFoundFlag -> SubscriptionNotFoundError
    PackageNotFoundFlag -> DefaultLayoutSpec.INSTANCE
    EmptyResult.INSTANCE -> SubscriptionNotFoundError
    else -> RetryableWidgetError
}
