package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs calls on a service and gives their outcome as an [ApiResult]: what the call returns is the
 * success, what it throws becomes a [FetchError]. With a retry condition the call is sent again
 * through [BackOffDispatcher] while the condition holds for its result.
 */
class ServiceApi<S>(
    private val service: S,
    private val backOffDispatcher: BackOffDispatcher = BackOffDispatcher(),
) {

    suspend fun <R> fetch(call: suspend (S) -> R, shouldRetry: ((ApiResult<FetchError, R>) -> Boolean)?): ApiResult<FetchError, R> {
        val fetchFunc: suspend (Int) -> ApiResult<FetchError, R> = { callOnce(call) }
        return shouldRetry?.let { backOffDispatcher.dispatch(fetchFunc, it) } ?: fetchFunc(0)
    }

    private suspend fun <R> callOnce(call: suspend (S) -> R): ApiResult<FetchError, R> =
        try {
            ApiResult.Success(call(service))
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            ApiResult.Failure(ServerError(e.message(), e.code()))
        } catch (e: SocketTimeoutException) {
            ApiResult.Failure(TimeoutError)
        } catch (e: InterruptedIOException) {
            ApiResult.Failure(TimeoutError)
        } catch (e: IOException) {
            ApiResult.Failure(NetworkError)
        } catch (e: Exception) {
            ApiResult.Failure(UnknownError)
        }
}
