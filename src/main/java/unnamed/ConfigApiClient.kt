package unnamed

import com.elrefen.fourthplatform.apiclient.config.network.TokenInfoResponseDTO

/** The call that gives the fourth platform's access token and user id. */
internal interface ConfigService {
    suspend fun getTokenInfo(): TokenInfoResponseDTO
}

/** Client of the fourth platform's config: its calls run through [api]. */
class ConfigApiClient internal constructor(internal val api: ServiceApi<ConfigService>)
