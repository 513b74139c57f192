package unnamed;

import com.elrefen.messenger.notifications.domain.NotificationChannelChecker;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.OsNotificationStatusDTO;
import com.elrefen.web.bridge.OsNotificationStatusParamsDTO;
import com.elrefen.web.bridge.OsNotificationStatusResponseDTO;

/**
 * Answers bridge requests for the status of notification channels and contacts permissions.
 */
public final class OsNotificationStatusHandler extends BaseWrapper {

	public final NotificationsSettings notificationsSettings;
	public final ContactsPermissions permissionsChecker;

	public OsNotificationStatusHandler(
			WebMessageSender webMessageSender,
			NotificationsSettings notificationsSettings,
			ContactsPermissions permissionsChecker
	) {
		super(webMessageSender);
		this.notificationsSettings = notificationsSettings;
		this.permissionsChecker = permissionsChecker;
	}

	@Override
	public final Message<?> handle(Message<OsNotificationStatusDTO> request) {
		OsNotificationStatusDTO payload = request.payload;
		// A missing payload gets the NO_PAYLOAD description. Later failures name the offending
		// field and its value.
		if (payload == null) {
			return request.createErrorWithDescription(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
		}

		final String feature = payload.feature;
		if (feature == null) {
			return request.createErrorResponse(ErrorType.BAD_REQUEST,
					Message.invalidPayloadMessage("feature", feature));
		}

		final boolean result;
		// Only these three exact, case-sensitive feature names are handled. Anything else returns
		// BAD_REQUEST with the feature echoed back.
		switch(feature) {
			case "write-contacts": {
				result = permissionsChecker.permissionsManager.hasAll(ContactsPermissions.WRITE_CONTACTS_PERMISSIONS);
			} break;
			case "read-contacts": {
				result = permissionsChecker.permissionsManager.hasAll(ContactsPermissions.READ_CONTACTS_PERMISSIONS);
			} break;
			case "notifications": {
				OsNotificationStatusParamsDTO params = payload.params;
				String channelId = params != null ? params.channelId : null;
				// Only the notifications feature needs a channelId. Missing params, a null id or a
				// blank id are all rejected.
				if (channelId == null || StringUtil.isBlank(channelId)) {
					return request.createErrorResponse(ErrorType.BAD_REQUEST,
							Message.invalidPayloadMessage("channelId", channelId));
				}
				result = ((NotificationChannelChecker) notificationsSettings.channelChecker).isChannelEnabled(channelId);
			} break;
			default: {
				return request.createErrorResponse(ErrorType.BAD_REQUEST,
						Message.invalidPayloadMessage("feature", feature));
			}
		}
		// On success the reply always carries a single boolean.
		return request.withPayload(new OsNotificationStatusResponseDTO(result));
	}
}
