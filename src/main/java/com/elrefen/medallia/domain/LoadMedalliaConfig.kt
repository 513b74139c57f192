package com.elrefen.medallia.domain

import com.elrefen.medallia.data.MedalliaConfigRepository

internal class LoadMedalliaConfig(
    private val medalliaConfigRepository: MedalliaConfigRepository
) {
    suspend operator fun invoke(): Boolean {
        // Returns the Boolean wrapped in the config result, not the config itself.
        return medalliaConfigRepository.getConfig().value
    }
}
