/*
 * Fills an analytics event scope for an open-setting row: a Row component carrying the optional
 * copy, content titled under the event name, and an optional position.
 */
package com.elrefen.statistics.analytics

import kotlin.jvm.internal.Lambda

@Suppress("LongParameterList")
internal class OpenSettingBlock(
    private val eventName: String,
    private val position: Int?,
    private val copy: String?,
    private val title: String?,
    private val subtitle: String?
) : Lambda<Unit>(1), Function1<AnalyticsEventScope, Unit> {
    override fun invoke(scope: AnalyticsEventScope) {
        scope.component(OpenSettingComponentBlock(copy))
        scope.content(eventName, OpenSettingContentBlock(title, subtitle))
        // A null position adds no key, while 3 is stored as the string "3".
        position?.toString()?.let { scope.event.bundle.put("position", it) }
    }
}
