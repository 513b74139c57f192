package unnamed

/** Hears the support chat conversation's state; its holder calls nothing on it yet. */
interface SupportConversationStateObserver
