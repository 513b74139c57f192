package com.elrefen.medallia.domain

import com.elrefen.medallia.data.MedalliaConfigRepository
import unnamed.CustomParameter
import unnamed.ScreenKey

/**
 * GetCustomParametersForTrackingInfo() is a UseCase class which allows to get the custom parameters for
 * a tracking info.
 */
internal class GetCustomParametersForTrackingInfo(
    private val repository: MedalliaConfigRepository
) {
    suspend operator fun invoke(trackingInfo: ScreenKey): List<CustomParameter> {
        // The mapping cache must be ready before lookup, otherwise getCustomParams has nothing to
        // read.
        repository.initTrackingMappingCacheIfNeeded()
        return repository.getCustomParams(trackingInfo)
    }

}
