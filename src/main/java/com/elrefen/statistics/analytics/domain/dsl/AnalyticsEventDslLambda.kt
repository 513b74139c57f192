/*
 * A no-op AnalyticsEventScope callback that ignores its scope argument.
 */
package com.elrefen.statistics.analytics.domain.dsl

import unnamed.AnalyticsEventScope

internal object AnalyticsEventDslLambda : (AnalyticsEventScope) -> Unit {
    override fun invoke(scope: AnalyticsEventScope) = Unit
}
