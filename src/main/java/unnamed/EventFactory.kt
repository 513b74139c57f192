package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.event

/**
 * Builds an analytics event of the given name from what the block puts into its scope, as the
 * analytics DSL's event does; Java callers and callers holding the block as an object use it.
 */
object EventFactory {
    @JvmStatic
    fun create(name: String, block: Function1<AnalyticsEventScope, *>): AnalyticsEvent =
        event(name) { block.invoke(this) }
}
