package unnamed

/** The answers the user has given in the support flow, by the step's context key; the ticket is created from them. */
class SupportFlowContextStorage : TicketFormSource, EventSink {
    private val answers = LinkedHashMap<String, String>()

    @Synchronized
    override fun load(): MutableMap<String, String> = LinkedHashMap(answers)

    @Synchronized
    fun save(map: Map<String, String>) {
        answers.clear()
        answers.putAll(map)
    }

    @Synchronized
    override fun emit(pair: kotlin.Pair<String, String>) {
        answers[pair.first] = pair.second
    }
}

/** Puts answers into the flow's storage, which it reaches through its delegate (the storage or another holder). */
class SupportFlowContextHolder(@JvmField val delegate: Any) {
    fun put(pair: kotlin.Pair<String, String>) {
        storage().emit(pair)
    }

    private fun storage(): SupportFlowContextStorage = when (delegate) {
        is SupportFlowContextHolder -> delegate.storage()
        else -> delegate as SupportFlowContextStorage
    }
}

/** Reads the flow's answers through its holder. */
class SupportFlowContextReader(@JvmField val holder: SupportFlowContextHolder)

/** Forgets the flow's answers: one, or all of them. */
class SupportFlowContextCleaner(private val storage: SupportFlowContextStorage) {
    fun remove(key: String) {
        storage.save(storage.load().apply { remove(key) })
    }

    fun clear() {
        storage.save(emptyMap())
    }
}
