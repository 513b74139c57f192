package unnamed;

/**
 * Something the support chat's connectivity handler keeps informed of connectivity changes
 * (SupportChatStatusUpdater registers itself as one).
 */
public interface ConnectivityChangeListener {
}
