/*
 * Supplies the title and subtitle to a content scope, each wrapped in a zero-argument holder that
 * returns the stored string, possibly null.
 */
package com.elrefen.statistics.analytics

import kotlin.jvm.internal.Lambda

internal class OpenSettingContentBlock(
    private val title: String?,
    private val subtitle: String?
) : Lambda<Unit>(1), Function1<ContentScope, Unit> {
    override fun invoke(scope: ContentScope) {
        scope.title(OpenSettingTitleValue(title))
        scope.subtitle(OpenSettingSubtitleValue(subtitle))
    }
}
