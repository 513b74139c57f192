/*
 * Sets the component properties for the open-setting row: component_type is always the Row bundle
 * name, and component_copy is added through TextResolver.resolve only when copy is non-null.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import kotlin.jvm.internal.Lambda

internal class OpenSettingComponentBlock(private val copy: String?) : Lambda<Unit>(1), Function1<ComponentScope, Unit> {
    override fun invoke(scope: ComponentScope) {
        scope.properties.run {
            put("component_type", AnalyticsEvent.ComponentType.Row.bundleName)
            copy?.let { put("component_copy", TextResolver.resolve(it)) }
        }
    }
}
