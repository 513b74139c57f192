package unnamed

/**
 * Listens to the consents-gathering configuration between start and stop.
 */
interface ConsentsGatheringListener {
    fun start()

    fun stop()
}
