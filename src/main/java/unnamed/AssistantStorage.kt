package unnamed

/** The preferences the assistant keeps its settings and last conversation config in. */
class AssistantStorage(val preferences: KeyValueStorage)
