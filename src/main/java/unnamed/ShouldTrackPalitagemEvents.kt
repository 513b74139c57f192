package unnamed

/**
 * Whether Palitagem events are tracked: only while the session enabled Palitagem for the user (the
 * flag the session stores in the Palitagem settings; off when it never said).
 */
class ShouldTrackPalitagemEvents(private val settings: PalitagemSettings) {

    suspend operator fun invoke(): Boolean = settings.storage.getBoolean(PalitagemKeys.ENABLED, false)
}
