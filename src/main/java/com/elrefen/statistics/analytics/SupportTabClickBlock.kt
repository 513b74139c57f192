/*
 * Fills an analytics event scope for a support tab click by setting the component, module and
 * content sections, then adding optional extra keys to the event bundle.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import kotlin.jvm.internal.Lambda

@Suppress("LongParameterList")
internal class SupportTabClickBlock(
    private val componentType: AnalyticsEvent.ComponentType?,
    private val eventName: String,
    private val componentCopy: String?,
    private val moduleName: String?,
    private val moduleTitle: String?,
    private val title: String?,
    private val subtitle: String?,
    private val infoDetail: String?,
    private val position: String?,
    private val tagLabel: String?
) : Lambda<Unit>(1), Function1<AnalyticsEventScope, Unit> {
    override fun invoke(scope: AnalyticsEventScope) {
        // Unlike the open-setting block, the component type here is optional and may be left out.
        scope.component(SupportTabComponentBlock(componentType, componentCopy))
        scope.module(
            SupportTabModuleBlock(
            moduleName = moduleName,
            moduleTitle = moduleTitle
        ))
        scope.content(eventName, SupportTabContentBlock(title, subtitle))
        // info_detail and tag_label go through TextResolver.resolve while position is stored as
        // given; each key is written only when its value is non-null.
        scope.event.bundle.run {
            infoDetail?.let { put("info_detail", TextResolver.resolve(it)) }
            position?.let { put("position", it) }
            tagLabel?.let { put("tag_label", TextResolver.resolve(it)) }
        }
    }
}
