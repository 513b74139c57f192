/*
 * Builds Joda-Time zones from java.util.TimeZone as fixed offsets taken at lookup time, and falls
 * back to UTC for a null ID.
 */
package com.elrefen.messenger.util

import java.util.Date
import java.util.TimeZone
import org.joda.time.tz.Provider as TimeZoneProvider
import org.joda.time.DateTimeZone as ZoneInfo

class FastDateTimeZoneProvider : TimeZoneProvider {

    override fun getZone(timeZoneId: String?): ZoneInfo {
        return timeZoneId?.let {
            // Unknown IDs come back as GMT, so they yield a zero offset.
            val timeZone = TimeZone.getTimeZone(timeZoneId)
            timeZone?.rawOffset?.let {
                // Daylight saving is checked against the current instant, so the offset never
                // changes afterwards; rawOffset 3,600,000 plus dstSavings 3,600,000 gives +02:00.
                val dstOffSet = if (timeZone.inDaylightTime(Date()))
                    it + timeZone.dstSavings
                else
                    it

                ZoneInfo.forOffsetMillis(dstOffSet)
            }
        } ?: ZoneInfo.UTC
    }

    override fun getAvailableIDs(): Set<String> {
        return AVAILABLE_IDS
    }

    companion object {
        /**
         * Computed once from the JDK list and shared by all instances.
         */
        private val AVAILABLE_IDS = HashSet<String>(TimeZone.getAvailableIDs().toList())
    }

}
