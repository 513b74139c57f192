package unnamed

/**
 * The role of YoutubePlayerUrlResolver that nothing builds (an authorized player URL from a light
 * escalation call), kept apart here so that the role the YouTube deep link uses compiles. Left out
 * of the build: PlayerUrlSource and ConfigProvider are not in the tree.
 */
class YoutubePlayerUrlResolverRoles {

    private val primaryDependency: Any
    private val secondaryDependency: Any

    constructor(
        playerUrlSource: PlayerUrlSource,
        authorizationUrlBuilder: AuthorizationUrlBuilder,
        configProvider: ConfigProvider,
    ) {
        primaryDependency = playerUrlSource
        secondaryDependency = configProvider
    }

    /**
     * Needs an instance built with the three-argument constructor; otherwise the casts to
     * PlayerUrlSource and ConfigProvider throw.
     */
    suspend fun resolvePlayerUrl(videoId: String): Result<String, String> { 
        // A Left from the source is passed on unchanged.
        return when (val status = (primaryDependency as PlayerUrlSource).initLightEscalationCall(videoId)) { 
            is Result.Left -> Result.Left(status.value) 
            is Result.Right -> { 
                // The brand comes from the current config, read on each call.
                val authorizedVideoUrl = buildAuthorizationUrl(
                    status.value,
                    (secondaryDependency as ConfigProvider).config().brand,
                    null
                ) 
                Result.Right(authorizedVideoUrl) 
            } 
        } 
    } 
}
