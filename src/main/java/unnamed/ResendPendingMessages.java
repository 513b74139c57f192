package unnamed;

/**
 * The use case that resends the support chat's pending messages; SupportChatStatusUpdater receives it and does not keep it.
 */
public final class ResendPendingMessages {
}
