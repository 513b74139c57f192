/*
 * Zero-argument function returning the stored title, null included, for ContentScope.title.
 */
package com.elrefen.statistics.analytics

import kotlin.jvm.internal.Lambda

internal class OpenSettingTitleValue(private val value: String?) : Lambda<String?>(0), Function0<String?> {
    override fun invoke(): String? = value
}
