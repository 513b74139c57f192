package unnamed

/**
 * Reads the highway's socket messages into events.
 */
class SocketStateToApiHighwayEventMapper(@JvmField val parser: MoshiJson)
