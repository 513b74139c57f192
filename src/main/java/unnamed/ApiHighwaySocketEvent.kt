package unnamed

/**
 * What the highway socket reports: it opened, it closed, or a text message arrived.
 */
sealed class ApiHighwaySocketEvent

object ApiHighwayConnected : ApiHighwaySocketEvent()

object ApiHighwayDisconnected : ApiHighwaySocketEvent()

class ApiHighwayMessage(@JvmField val message: String) : ApiHighwaySocketEvent()
