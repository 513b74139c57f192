package unnamed

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges

/**
 * How many Palitagem events are sent together: the last size the backend's config gave for the
 * events batch size; 1 (each event sent at once) until a config says otherwise.
 */
class BatchSizeProvider(listenToConfigChanges: ListenToConfigChanges) {

    @Volatile
    private var batchSize: Int = 1

    init {
        listenToConfigChanges
            .listen(tag = MonitoredConfigTag.PALITAGEM_EVENTS_BATCH_SIZE, responseClass = Int::class.javaPrimitiveType!!)
            .subscribe { result -> result.getOrNull()?.let { batchSize = it } }
    }

    operator fun invoke(): Int = batchSize
}
