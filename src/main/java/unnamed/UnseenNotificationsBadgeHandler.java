/*
 * Answers an empty web bridge message with the current unseen-notification badge, read from the
 * sync state of the source's holder.
 */
package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.UnseenNotificationsBadgeDTO;

public final class UnseenNotificationsBadgeHandler extends BaseWrapper<Empty, UnseenNotificationsBadgeDTO> {
    public final DarkModeInitializer source;

    public UnseenNotificationsBadgeHandler(final WebMessageSender webMessageSender, final DarkModeInitializer source) {
        super(webMessageSender);
        this.source = source;
    }

    @Override
    public final Message<UnseenNotificationsBadgeDTO> createResponse(final Message<Empty> message) {
        // source.holder must be an InboxWebStateReader, or this cast throws ClassCastException.
        UnseenNotificationsBadge readSyncState = ((InboxWebStateReader) this.source.holder).readSyncState();
        UnseenNotificationsBadgeDTO unseenBadgeDto = null;
        // With no sync state the payload stays null rather than becoming an empty DTO; otherwise
        // the counter and last-updated value are copied into a new DTO.
        if (readSyncState != null) {
            unseenBadgeDto = new UnseenNotificationsBadgeDTO(readSyncState.unseenNotificationCounter, readSyncState.lastUpdated);
        }
        return message.withPayload(unseenBadgeDto);
    }
}
