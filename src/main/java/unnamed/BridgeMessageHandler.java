/*
 * Builds the reply to an incoming bridge Message, and the handlerType fixed at construction
 * chooses the behaviour. Type 0 notifies a BrowserView delegate and echoes the message with a null
 * payload. Every other type reads an UnseenNotificationsBadgeDTO payload, writes its counter and
 * last-updated time into key-value storage reached through the delegate, and answers with a null
 * payload. If the payload is missing, it answers with a BAD_REQUEST error instead.
 */
package unnamed;

import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.UnseenNotificationsBadgeDTO;

public final class BridgeMessageHandler extends BaseWrapper {

    public final int handlerType;
    /**
     * Its runtime type must match handlerType: a BrowserView for 0, otherwise a
     * DarkModeInitializer whose holder is an InboxWebStateReader. With any other type, the casts
     * below throw ClassCastException.
     */
    public final Object delegate;


    public BridgeMessageHandler(WebMessageSender webMessageSender, Object handler, int handlerType) {
        super(webMessageSender);
        this.handlerType = handlerType;
        this.delegate = handler;
    }

    @Override
    public final Message createResponse(Message message) {
        switch (this.handlerType) {
            case 0:
                ((BrowserView) this.delegate).onBridgeReady();
                return message.withPayload(null);

            default:
                Object payload = message.getPayload();
                Message response;
                if (payload != null) {
                    DarkModeInitializer command = (DarkModeInitializer) this.delegate;
                    UnseenNotificationsBadgeDTO dto = (UnseenNotificationsBadgeDTO) payload;
                    // Only forces a NullPointerException when the delegate is null; the result is
                    // discarded.
                    command.getClass();
                    InboxWebStateReader reader = (InboxWebStateReader) command.holder;

                    KeyValueStorageHolder inboxWebStorage = reader.inboxWebStorage;
                    int count = dto.getUnseenNotificationCounter();
                    long lastUpdate = dto.getLastUpdated();
                    KeyValueStorage storage = inboxWebStorage.storage;
                    storage.putInt(InboxWebStorageKeys.UNSEEN_NOTIFICATION_COUNTER, count);
                    storage.putLong(InboxWebStorageKeys.LAST_UPDATED, lastUpdate);

                    response = message.withPayload(null);

                } else {
                    response = message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
                }
                return response;
        }
    }
}
