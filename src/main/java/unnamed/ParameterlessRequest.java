package unnamed;

/**
 * A request that the highway sends with an empty params object instead of the request's own
 * fields.
 */
public interface ParameterlessRequest {
}
