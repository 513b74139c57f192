/*
 * Zero-argument function returning the stored subtitle, null included, for ContentScope.subtitle.
 */
package com.elrefen.statistics.analytics

import kotlin.jvm.internal.Lambda

internal class OpenSettingSubtitleValue(private val value: String?) : Lambda<String?>(0), Function0<String?> {
    override fun invoke(): String? = value
}
