/*
 * Transforms one value and emits the result to this collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T, R> FlowCollector<R>.mapLatestCollect(
    value: T,
    transform: suspend (T) -> R
) =
    emit(transform(value))
