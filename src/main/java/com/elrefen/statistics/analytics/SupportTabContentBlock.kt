/*
 * Supplies the title and subtitle to a content scope as zero-argument holders returning the stored
 * values, which may be null.
 */
package com.elrefen.statistics.analytics

import kotlin.jvm.internal.Lambda

internal class SupportTabContentBlock(
    private val title: String?,
    private val subtitle: String?
) : Lambda<Unit>(1), Function1<ContentScope, Unit> {
    override fun invoke(scope: ContentScope) {
        scope.title(SupportTabTitleValue(title))
        scope.subtitle(SupportTabSubtitleValue(subtitle))
    }
}
