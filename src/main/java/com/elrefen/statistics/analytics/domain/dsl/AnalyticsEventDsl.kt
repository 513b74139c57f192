package com.elrefen.statistics.analytics.domain.dsl

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import unnamed.AnalyticsEventScope

/**
 * Builds the analytics event of the given name from what the block puts into its scope.
 */
fun event(name: String, block: AnalyticsEventScope.() -> Unit): AnalyticsEvent {
    val scope = AnalyticsEventScope(name)
    scope.block()
    return scope.build()
}

/** An event for a tap or other action of the user on a component. */
fun userInteraction(block: AnalyticsEventScope.() -> Unit): AnalyticsEvent = event("user_interaction", block)
