/*
 * A no-op ContentBuilder callback that leaves the builder untouched.
 */
package com.elrefen.statistics.analytics.domain.dsl

import unnamed.ContentBuilder

internal object AnalyticsEventBuilderContentLambda : (ContentBuilder) -> Unit {
    override fun invoke(builder: ContentBuilder) = Unit
}
