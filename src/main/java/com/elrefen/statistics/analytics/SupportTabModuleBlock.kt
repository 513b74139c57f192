/*
 * Writes module_name and module_title into the module builder's properties after passing each
 * through TextResolver.resolve; a null value leaves its key out.
 */
package com.elrefen.statistics.analytics

import kotlin.jvm.internal.Lambda

internal class SupportTabModuleBlock(
    private val moduleName: String?,
    private val moduleTitle: String?
) : Lambda<Unit>(1), Function1<ModuleBuilder, Unit> {
    override fun invoke(scope: ModuleBuilder) {
        scope.properties.run {
            moduleName?.let { put("module_name", TextResolver.resolve(it)) }
            moduleTitle?.let { put("module_title", TextResolver.resolve(it)) }
        }
    }
}
