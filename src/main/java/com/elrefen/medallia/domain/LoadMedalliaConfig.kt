package com.elrefen.medallia.domain

import com.elrefen.medallia.data.MedalliaConfigRepository
import unnamed.ApiResult

internal class LoadMedalliaConfig(
    private val medalliaConfigRepository: MedalliaConfigRepository
) {
    suspend operator fun invoke(): Boolean {
        // Whether a configuration could be had, stored or from the API, not the config itself.
        return medalliaConfigRepository.getConfig() is ApiResult.Success
    }
}
