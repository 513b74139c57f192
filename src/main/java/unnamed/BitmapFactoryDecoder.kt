/*
 * Produces a DecodeResult for a fetched source while holding a permit from a shared limiter, so
 * the number of concurrent decodes is bounded by the permits the SimpleCardLayout hands out.
 * Factory builds one decoder per fetch result and gives every decoder it creates the same limiter
 * and parameters.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import okio.Buffer
import okio.ForwardingSource
import okio.Source

internal class BitmapFactoryDecoder(
    private val source: DecodeSource,
    private val options: ImageRequestOptions,
    private val bufferedSource: SimpleCardLayout,
    private val parameters: DecodeParameters,
) : EventLoader {
    override suspend fun load(): DecodeResult {
        // Holds a permit for the whole decode; it is released even when decoding fails.
        bufferedSource.acquire()
        try {
            // Runs the blocking work on the caller's dispatcher. Cancelling the coroutine
            // interrupts the thread instead of waiting for the work to finish.
            return runInterruptible(EmptyCoroutineContext) {
                decodeInBackground()
            }
        } finally {
            bufferedSource.release()
        }
    }

    private fun decodeInBackground(): DecodeResult {
        return DecodeResult(source, options, parameters)
    }

    class ExceptionRecordingSource(delegate: Source) : ForwardingSource(delegate) {
        var exception: Exception? = null

        /**
         * Keeps the exception a delegate read threw, then rethrows it, so the failure stays
         * readable from exception after the read call has unwound.
         */
        override fun read(sink: Buffer, byteCount: Long): Long {
            try {
                return super.read(sink, byteCount)
            } catch (e: Exception) {
                exception = e
                throw e
            }
        }
    }

    class Factory(
        private val bufferedSource: SimpleCardLayout,
        private val parameters: DecodeParameters,
    ) : EventLoader.Factory {
        override fun create(
            result: SourceFetchResult,
            options: ImageRequestOptions
        ): EventLoader {
            return BitmapFactoryDecoder(
                source = result.source,
                options = options,
                bufferedSource = bufferedSource,
                parameters = parameters
            )
        }
    }
}
