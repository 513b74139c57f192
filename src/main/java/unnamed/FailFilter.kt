package unnamed

/**
 * The fail half of a promise's then: maps the reject reason.
 */
typealias FailFilter<F, R> = Subscription<F, R>
