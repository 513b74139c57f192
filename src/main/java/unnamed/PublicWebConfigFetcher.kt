package unnamed

import com.elrefen.messenger.config.network.GetNavigationModesResponseDTO

/**
 * The web config repository's fetch without a session: the navigation modes come from the public
 * agent and replace those of the stored web configuration. A refused authorisation ends Failed;
 * any other failed request leaves the stored configuration as it is (Ready).
 */
internal class PublicWebConfigFetcher(
    private val webConfigRepository: SessionInfoStore,
    private val navigationModeMapper: NavigationModeMapper,
) : WebConfigFetcher {

    override suspend fun fetch(): ResultWrapper<WebConfigState, Unit> =
        when (val result = webConfigRepository.navigationModesFetcher.fetchNavigationModes(true)) {
            is ResultWrapper.ResultError<*> -> ResultWrapper.ResultError(
                if (result.value is MarkerType.SkipMarker) WebConfigState.Failed else WebConfigState.Ready,
            )
            is ResultWrapper.ResultValue<*> -> {
                val webConfig = webConfigRepository.load()
                webConfigRepository.save(
                    navigationModeMapper.withNavigationModes(webConfig, result.value as GetNavigationModesResponseDTO),
                )
                ResultWrapper.ResultValue(Unit)
            }
        }
}
