/*
 * Turns a bridge message naming a feature into a reply that carries one boolean status. It returns
 * a bad-request error instead when the payload, feature or channel id is missing, or when the
 * feature is not recognised.
 */
package unnamed;

import com.elrefen.messenger.notifications.domain.NotificationFramework;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.OsNotificationStatusDTO;
import com.elrefen.web.bridge.OsNotificationStatusParamsDTO;
import com.elrefen.web.bridge.OsNotificationStatusResponseDTO;
import kotlin.text.StringsKt;

/**
 * Answers bridge requests for the status of notification channels and contacts permissions.
 */
public final class OsNotificationStatusHandler extends BaseWrapper<OsNotificationStatusDTO, Object> {

	public final NotificationFramework notificationsSettings;
	public final ContactsPermissions permissionsChecker;

	public OsNotificationStatusHandler(
			WebMessageSender webMessageSender,
			NotificationFramework notificationsSettings,
			ContactsPermissions permissionsChecker
	) {
		super(webMessageSender);
		this.notificationsSettings = notificationsSettings;
		this.permissionsChecker = permissionsChecker;
	}

	/**
	 * Checks run in a fixed order: payload, then feature, then the feature-specific input. The
	 * first failing check decides which error is returned.
	 */
	@Override
	public final Message<?> createResponse(Message<OsNotificationStatusDTO> request) {
		OsNotificationStatusDTO payload = request.getPayload();
		if (payload == null) {
			return request.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
		}

		final String feature = payload.getFeature();
		if (feature == null) {
			return request.createErrorResponse(ErrorType.BAD_REQUEST,
					Message.invalidPayloadMessage("feature", feature));
		}

		final boolean result;
		switch(feature) {
			case "write-contacts": {
				// True only if every permission in the write set is granted; read-contacts checks
				// the read set the same way.
				result = permissionsChecker.systemPermissionsManager.hasAllPermissions(ContactsPermissions.writePermissions);
			} break;
			case "read-contacts": {
				result = permissionsChecker.systemPermissionsManager.hasAllPermissions(ContactsPermissions.readPermissions);
			} break;
			case "notifications": {
				OsNotificationStatusParamsDTO params = payload.getParams();
				String channelId = params != null ? params.getChannelId() : null;
				// A channel id made only of whitespace, such as "  ", is rejected just like a
				// missing one.
				if (channelId == null || StringsKt.isBlank(channelId)) {
					return request.createErrorResponse(ErrorType.BAD_REQUEST,
							Message.invalidPayloadMessage("channelId", channelId));
				}
				result = notificationsSettings.areNotificationsEnabled(channelId);
			} break;
			// Any other feature name, for example "camera", gets the same invalid-feature error as
			// a missing feature.
			default: {
				return request.createErrorResponse(ErrorType.BAD_REQUEST,
						Message.invalidPayloadMessage("feature", feature));
			}
		}
		return request.withPayload(new OsNotificationStatusResponseDTO(result));
	}
}
