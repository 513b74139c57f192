/*
 * Returns true only when the cached user config loaded successfully and is enabled; a failed load
 * returns false.
 */
package com.elrefen.topaz.domain

import com.elrefen.topaz.data.TopazConfigRepository

class ShouldRequestTopazPermissions(
    private val topazConfigRepository: TopazConfigRepository
) {

    suspend operator fun invoke(): Boolean =
        topazConfigRepository.getInitialUserConfig().getOrNull()?.isEnabled == true
}
