/*
 * Sets the component properties for a support tab click, writing component_type from the type's
 * bundleName and component_copy through TextResolver.resolve, each only when non-null.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import kotlin.jvm.internal.Lambda

internal class SupportTabComponentBlock(private val componentType: AnalyticsEvent.ComponentType?, private val copy: String?) : Lambda<Unit>(1), Function1<ComponentScope, Unit> {
    override fun invoke(scope: ComponentScope) {
        scope.properties.run {
            componentType?.let { put("component_type", it.bundleName) }
            copy?.let { put("component_copy", TextResolver.resolve(it)) }
        }
    }
}
