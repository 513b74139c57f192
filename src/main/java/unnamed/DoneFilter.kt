package unnamed

/**
 * The done half of a promise's then: maps the resolved value.
 */
typealias DoneFilter<D, R> = PromiseFilter<D, R>
