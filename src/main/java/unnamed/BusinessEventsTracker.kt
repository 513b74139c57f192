package unnamed

import com.elrefen.statistics.businessevents.StatType

/** One business statistic: a count or value, scaled by the rate it is sampled at. */
data class BusinessEventStat(
    val type: StatType,
    val name: String,
    val value: Int,
    val sampleRate: Int
)

/** Where business statistics go. */
interface BusinessStatsTracker {
    fun track(stat: BusinessEventStat)
}

/** The business events trackers the app's features report to. */
class BusinessEventsTracker(val statsTracker: BusinessStatsTracker) {

    /** Counts each event once, under its name, as an unsampled COUNT stat. */
    fun reportEvents(vararg events: BusinessEvent) {
        for (event in events) {
            statsTracker.track(BusinessEventStat(StatType.COUNT, event.name, 1, 1))
        }
    }

    /** Events reported later (deferred opens) are counted the same way as reported ones. */
    fun trackEvents(vararg events: BusinessEvent) {
        reportEvents(*events)
    }
}
