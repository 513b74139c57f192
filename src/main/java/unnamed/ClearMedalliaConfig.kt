package unnamed

/** Forgets the stored Medallia configuration, so the next use loads it again. */
class ClearMedalliaConfig(private val storage: MedalliaConfigStorage) {
    operator fun invoke() = storage.clear()
}
