/*
 * Sends one user-interaction analytics event per support tab click: the arguments are packed into
 * a SupportTabClickBlock, wrapped by userInteraction and passed to the injected AnalyticsTracker.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.userInteraction

/**
 *  Class responsible for sending support tab analytics events for each user interaction.
 */
class SupportAreaAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    private var lastClickTime: Long = 0
    private var clickCount: Long = 0

    /**
     * Only eventName is required; any null optional argument is left out of the event, and
     * infoDetail, position and tagLabel default to null.
     */
    @Suppress("LongParameterList")
    fun trackSupportTabClickEvent(
        componentType : AnalyticsEvent.ComponentType?,
        componentCopy : String?,
        title : String?,
        subtitle : String?,
        eventName: String,
        moduleTitle: String?,
        moduleName: String?,
        infoDetail: String? = null,
        position: String? = null,
        tagLabel: String? = null
    ) {
        // Arguments are positional, so their order must match the SupportTabClickBlock
        // constructor, which takes moduleName before moduleTitle, the reverse of this signature.
        analyticsTracker.track(
            userInteraction(
                SupportTabClickBlock(
                    componentType,
                    eventName,
                    componentCopy,
                    moduleName,
                    moduleTitle,
                    title,
                    subtitle,
                    infoDetail,
                    position,
                    tagLabel
                )
            )
        )
    }
}
