package unnamed

/**
 * The failure of a request that was refused because no authentication was available for it.
 */
class NoAuthException : ErrorPayload()
