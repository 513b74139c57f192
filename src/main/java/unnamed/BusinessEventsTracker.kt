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
class BusinessEventsTracker(val statsTracker: BusinessStatsTracker)
