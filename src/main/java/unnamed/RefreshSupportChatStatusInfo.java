package unnamed;

/**
 * The use case that refreshes the support chat's status info; SupportChatStatusUpdater receives it and does not keep it.
 */
public final class RefreshSupportChatStatusInfo {
}
