package unnamed

import com.elrefen.assistant.data.model.discoverability.DiscoverabilityRootElementData

/** The discoverability area the assistant last got from the bot, kept for the session. */
class DiscoverabilityStorage {
    @Volatile
    private var area: DiscoverabilityRootElementData? = null

    fun get(): Optional<DiscoverabilityRootElementData> = Optional.ofNullable(area)

    fun set(area: DiscoverabilityRootElementData) {
        this.area = area
    }
}
