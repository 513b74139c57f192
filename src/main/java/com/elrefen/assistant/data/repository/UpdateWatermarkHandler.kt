/*
 * Stores the watermark half of a request-id and watermark pair in DirectLine storage; the request
 * id is not used.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.commons.log.Logger

internal class UpdateWatermarkHandler(
    private val repository: DirectLineRepository
) : (Pair<String, String>) -> Unit {

    override fun invoke(requestIdAndWatermark: Pair<String, String>) {
        val watermark = requestIdAndWatermark.second
        // A blank watermark is skipped, keeping the one stored earlier.
        if (watermark.isNotBlank()) {
            repository.directLineStorage.watermark = watermark
            Logger.d("DirectLineRepository", "Watermark updated to: $watermark")
        }
    }
}
