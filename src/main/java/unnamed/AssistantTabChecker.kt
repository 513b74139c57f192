package unnamed

/**
 * Tells whether a tab is the assistant's, through the tab repository.
 */
class AssistantTabChecker(@JvmField val tabRepository: TabRepository)
