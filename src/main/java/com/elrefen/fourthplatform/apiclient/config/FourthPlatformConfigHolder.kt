package com.elrefen.fourthplatform.apiclient.config

import unnamed.ApiResult
import unnamed.ConfigError

/** Gets the fourth platform's user id from its config (token and user id), cached or renewed. */
class FourthPlatformConfigHolder(private val configRepository: FourthPlatformConfigRepository) {

    suspend operator fun invoke(): ApiResult<ConfigError, String> = configRepository.getUserId()
}
