package unnamed

/**
 * The rules a new PIN follows on the set-up screen.
 */
class PinPolicy
