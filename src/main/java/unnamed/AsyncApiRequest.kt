package unnamed

/**
 * A request sent without waiting for its answer.
 */
typealias AsyncApiRequest = RequestModel<Any>
