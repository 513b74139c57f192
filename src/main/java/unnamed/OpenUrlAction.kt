package unnamed

/** A message that carries no module, only a url to open. */
data class OpenUrlAction(
    override val id: String,
    override val trackingKey: String,
    override val trackingContentCategory: String?,
    override val trackingContentGroup: String?,
    override val location: InAppMessageLocation,
    val url: String
) : Message()
