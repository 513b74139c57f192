package unnamed

/** An app event of the support chat: its conversation state, queue, typing status or read mark. */
abstract class SupportChatEvent
