/*
 * Builds an ExecuteChain from the stored request, size, options and the engine's interceptors,
 * starting at index 0, and returns whatever proceeding through that chain produces.
 */
package unnamed

class ExecuteResultContinuation(
    private val request: ImageRequest,
    private val engineInput: ExecuteInput,
    private val sizeParams: ImageSize,
    private val options: SharedInstances,
    private val listener: Image?
    ) {
    suspend fun invokeSuspend(): Any? {
        val chainRequest = request
        val size = sizeParams
        val chainOptions = options
        val isPlaceholderCached = listener != null
        // The chain gets a flag that is true only when a listener image was supplied.
        val chain = ExecuteChain(chainRequest, engineInput.components.interceptors, 0, chainRequest, size, chainOptions, isPlaceholderCached)
        return chain.proceed()
    }
}
