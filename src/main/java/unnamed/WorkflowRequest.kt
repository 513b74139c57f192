package unnamed

/**
 * A support diagnostics workflow call: the API client's request, with its service, version,
 * method and response class.
 */
typealias WorkflowRequest<R> = RequestModel<R>
