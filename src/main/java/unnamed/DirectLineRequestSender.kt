package unnamed

/**
 * What DirectLineRepository posts a request through: the channel data builder and the Direct Line
 * client.
 */
class DirectLineRequestSender(
    @JvmField val directLineClient: DirectLineClient,
    @JvmField val channelDataBuilder: ChannelDataBuilder
)
