/*
 * Declares page and detail fetches, each taking a continuation, plus the dispatcher the source
 * exposes.
 */
package unnamed;

public interface DataSource3<T> extends ResourceHandle {
    Object fetchDetails(ReadDataContinuation request, CoroutineStep continuation);

    Object fetchPage(PageRequest request, CoroutineStep continuation);

    DispatchContext getDispatcher();
}
