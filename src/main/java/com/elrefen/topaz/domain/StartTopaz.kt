/*
 * Initializes the SDK, then starts it with the public config's key only when that config loads and
 * is enabled.
 */
package com.elrefen.topaz.domain

import com.elrefen.topaz.data.TopazConfigRepository
import unnamed.TopazSdk

class StartTopaz(
    private val topazSdk: TopazSdk,
    private val topazConfigRepository: TopazConfigRepository
) {

    suspend operator fun invoke() {
        // Runs before the config request and whether or not that request succeeds.
        topazSdk.init()

        val sdkKey = topazConfigRepository.getConfig().getOrNull()?.let { config ->
            if (config.isEnabled) {
                config.sdkKey
            } else {
                null
            }
        }

        if (sdkKey != null) {
            topazSdk.start(sdkKey)
        }
    }
}
