package unnamed

/**
 * A remote call named by namespace, protocol version and operation that carries no params: the
 * highway sends it with an empty params object, and its answer is not read.
 */
class ApiMethod(defaults: Int, namespace: String, protocolVersion: String, operationName: String) :
    Gi2QueryDescriptor(defaults, namespace, protocolVersion, operationName), ParameterlessRequest
