/*
 * Turns a ResolveRequest and its Params into a ResolvedValue.
 */
package unnamed;

public interface ResolverFactory {
    ResolvedValue resolve(ResolveRequest request, ResolveRequest.Params params);
}
