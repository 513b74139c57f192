/*
 * Takes JSON text sent from a web page over the bridge, finds which method it names, and passes it
 * to the matching handler given to the constructor. onMessageReceived parses the text twice with
 * Moshi. The first pass uses an untyped payload to read the id and type, and the second uses the
 * payload class that the matched MessageType needs before the handler's handle is called.
 * WhenMappings turns each MessageType constant into the case number used by the dispatch switch.
 * Failures are reported back through responseSender as ERROR messages: parse problems as
 * BAD_REQUEST, unknown methods as NOT_FOUND, and handler or other failures as INTERNAL_ERROR. The
 * three contact-related methods first go through the navigation permission handler with a
 * ContactDataCallback instead of calling their handler directly.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.Types;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.web.WebNavigationPermissionHandler;
import com.elrefen.web.bridge.AccessTokenDTO;
import com.elrefen.web.bridge.Alert;
import com.elrefen.web.bridge.Confirm;
import com.elrefen.web.bridge.CreateCalendarEvent;
import com.elrefen.web.bridge.DismissDTO;
import com.elrefen.web.bridge.DisplayQualtricsInterceptDTO;
import com.elrefen.web.bridge.DownloadBase64;
import com.elrefen.web.bridge.EmailWithAttachment;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorResponse;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.FeedbackMessage;
import com.elrefen.web.bridge.FetchContactsDataDTO;
import com.elrefen.web.bridge.FetchDTO;
import com.elrefen.web.bridge.GetAppMetadataDTO;
import com.elrefen.web.bridge.GetContactData;
import com.elrefen.web.bridge.HighlightTab;
import com.elrefen.web.bridge.InternalNavigationDTO;
import com.elrefen.web.bridge.IsQualtricsInterceptAvailableForUserDTO;
import com.elrefen.web.bridge.LoadingOverlayConfigDTO;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.MessageType;
import com.elrefen.web.bridge.OsNotificationStatusDTO;
import com.elrefen.web.bridge.RegisterDatamobUserRequestDTO;
import com.elrefen.web.bridge.SetActionBehaviorDTO;
import com.elrefen.web.bridge.SetQualtricsPropertiesDTO;
import com.elrefen.web.bridge.SetTrackingPropertyRequestDTO;
import com.elrefen.web.bridge.Share;
import com.elrefen.web.bridge.ShareBase64;
import com.elrefen.web.bridge.Sheet;
import com.elrefen.web.bridge.StatusReportDTO;
import com.elrefen.web.bridge.Title;
import com.elrefen.web.bridge.TriggerPinOrBiometricAuthenticationRequestDTO;
import com.elrefen.web.bridge.UnseenNotificationsBadgeDTO;
import com.elrefen.web.bridge.UpdateNavigationBarDTO;
import com.elrefen.web.bridge.UpdatePhoneNumbersDTO;
import com.elrefen.web.bridge.ValidateDatamobRequirementsResponseDTO;
import com.elrefen.web.bridge.Vibration;

import java.lang.reflect.ParameterizedType;
import java.util.Iterator;
import java.util.Objects;

/**
 * Holds one handler per supported bridge method plus the shared parser, logger, reply sender and
 * permission handler. All of them are final and set once in the constructor, so an instance keeps
 * the same routing for its whole life. The class keeps no other state between calls, so each call
 * of onMessageReceived works on its own message alone.
 */
public final class WebBridgeMessageReceiver {
    /**
     * Serves RENEW_SESSION (switch case 24), which is parsed with an AccessTokenDTO payload.
     */
    public final AccessTokenMessageHandler renewSessionHandler;
    /**
     * Serves SET_ACTION_BEHAVIOR (case 30), with a SetActionBehaviorDTO payload.
     */
    public final MessageHandler actionBehaviorHandler;
    /**
     * Serves REQUEST_DATAMOB_DEVICE_ADMIN (case 57), with an Empty payload.
     */
    public final AdminActivationHandler datamobDeviceAdminHandler;
    /**
     * Serves ALERT (case 9), with an Alert payload.
     */
    public final MessageHandler alertHandler;
    /**
     * Writes the received-length line and the note for ERROR messages that come from the page. The
     * SESSION_RENEWED and NAVIGATION_BAR_ICON_CLICKED cases log through the static Logger instead,
     * so their lines do not pass through this logger.
     */
    public final AppLogger logger;
    /**
     * Serves GET_APP_METADATA (case 26), with a GetAppMetadataDTO payload.
     */
    public final AppMetadataHandler appMetadataHandler;
    /**
     * Serves GET_BATTERY_INFO (case 47), with an Empty payload.
     */
    public final MessageHandler batteryInfoHandler;
    /**
     * Serves GET_BIOMETRICS_AUTHENTICATION_STATUS (case 63), with an Empty payload.
     */
    public final MessageHandler biometricsStatusHandler;
    /**
     * Serves BRIDGE_READY (case 7). It has the same BridgeMessageHandler type as
     * setUnseenBadgeHandler, so the two can be swapped by mistake without a compile error.
     */
    public final BridgeMessageHandler bridgeReadyHandler;
    /**
     * Serves SET_UNSEEN_NOTIFICATIONS_BADGE (case 54) with an UnseenNotificationsBadgeDTO payload.
     * It is separate from unseenBadgeHandler, which serves the matching GET.
     */
    public final BridgeMessageHandler setUnseenBadgeHandler;
    /**
     * Serves CREATE_CALENDAR_EVENT (case 12), with a CreateCalendarEvent payload.
     */
    public final MessageHandler calendarEventHandler;
    /**
     * Serves CLIPBOARD_READ_TEXT (case 48), whose payload is parsed as a plain JSON string.
     */
    public final MessageHandler clipboardReadHandler;
    /**
     * Serves CLIPBOARD_WRITE_TEXT (case 49), whose payload is also parsed as a plain JSON string.
     */
    public final MessageHandler clipboardWriteHandler;
    /**
     * Serves CONFIRM (case 11), with a Confirm payload.
     */
    public final MessageHandler confirmHandler;
    /**
     * Serves GET_CONTACT_DATA (case 13). It is never called from this class; it is handed to a
     * ContactDataCallback after READ_CONTACTS has been requested.
     */
    public final ContactPickerHandler contactDataHandler;
    /**
     * Serves DATA_CONNECTION_INFO (case 39), with an Empty payload.
     */
    public final MessageHandler dataConnectionInfoHandler;
    /**
     * Serves REGISTER_DATAMOB_USER (case 56), with a RegisterDatamobUserRequestDTO payload.
     */
    public final MessageHandler datamobRegisterHandler;
    /**
     * Serves UNREGISTER_DATAMOB_DEVICE_ADMIN (case 58), with an Empty payload.
     */
    public final MessageHandler datamobUnregisterHandler;
    /**
     * Serves VALIDATE_DATAMOB_REQUIREMENTS (case 55), with a
     * ValidateDatamobRequirementsResponseDTO payload.
     */
    public final MessageHandler datamobValidateHandler;
    /**
     * Serves MODEL (case 1). The constructor receives it as the parameter deviceModelHandler.
     */
    public final DeviceModelHandler modelHandler;
    /**
     * Serves GET_DISK_SPACE_INFO (case 27), with an Empty payload.
     */
    public final MessageHandler diskSpaceHandler;
    /**
     * Serves DISMISS (case 21), with a DismissDTO payload.
     */
    public final MessageHandler dismissHandler;
    /**
     * Serves DOWNLOAD_BASE64 (case 5), with a DownloadBase64 payload.
     */
    public final DownloadBase64Handler downloadBase64Handler;
    /**
     * Serves ATTACH_TO_EMAIL (case 2), with an EmailWithAttachment payload.
     */
    public final EmailWithAttachmentHandler attachToEmailHandler;
    /**
     * Serves GET_ESIM_INFO (case 28), with an Empty payload.
     */
    public final MessageHandler esimInfoHandler;
    /**
     * Serves FETCH_CONTACTS_DATA (case 23). Unlike contactDataHandler, it is called directly and
     * no contacts permission is requested first.
     */
    public final MessageHandler fetchContactsDataHandler;
    /**
     * Serves FETCH (case 18), with a FetchDTO payload.
     */
    public final FetchMessageHandler fetchHandler;
    /**
     * Serves FOCUS_NAVBAR (case 46). Its payload is parsed with UpdateNavigationBarDTO, the same
     * class that case 14 uses for navigationBarHandler.
     */
    public final WebBridgeNavigationHandler focusNavbarHandler;
    /**
     * Serves HIDE_LOADING_OVERLAY (case 51), with an Empty payload.
     */
    public final MessageHandler hideLoadingOverlayHandler;
    /**
     * Serves HIGHLIGHT_TAB (case 31), with a HighlightTab payload.
     */
    public final HighlightTabHandler highlightTabHandler;
    /**
     * Serves IMEI (case 37), with an Empty payload.
     */
    public final MessageHandler imeiHandler;
    /**
     * Serves INSTALLATION_ID (case 52), with an Empty payload.
     */
    public final InstallationIdBridgeHandler installationIdHandler;
    /**
     * Serves INTERNAL_NAVIGATION (case 20), with an InternalNavigationDTO payload.
     */
    public final MessageHandler internalNavigationHandler;
    /**
     * Serves SHOW_LINE_SELECTOR (case 62), with an Empty payload.
     */
    public final MessageHandler lineSelectorHandler;
    /**
     * Serves SHOW_LOADING_OVERLAY (case 50), with a LoadingOverlayConfigDTO payload.
     */
    public final MessageHandler loadingOverlayHandler;
    /**
     * Serves LOGOUT (case 43), with an Empty payload.
     */
    public final MessageHandler logoutHandler;
    /**
     * Serves switch case 59, the intercept-availability check.
     */
    public final MessageHandler qualtricsAvailabilityHandler;
    /**
     * Serves switch case 60, which displays an intercept.
     */
    public final MessageHandler qualtricsInterceptHandler;
    /**
     * Serves switch case 61, which sets intercept properties.
     */
    public final MessageHandler qualtricsPropertiesHandler;
    /**
     * Serves only the MESSAGE method (case 10), with a FeedbackMessage payload. Despite its name,
     * it does not see every message.
     */
    public final MessageHandler messageHandler;
    /**
     * Shared parser. Each dispatched message is parsed by it twice: once untyped, once with its
     * payload class.
     */
    public final MoshiJson moshiJson;
    /**
     * Serves OS_PERMISSION_STATUS (case 19), with an OsNotificationStatusDTO payload.
     */
    public final MessageHandler osPermissionHandler;
    /**
     * Serves PAGE_LOADED (case 8), with an Empty payload.
     */
    public final PageLoadCompleteHandler pageLoadedHandler;
    /**
     * Serves NAVIGATION_BAR (case 14), with an UpdateNavigationBarDTO payload.
     */
    public final TopBarBridgeHandler navigationBarHandler;
    /**
     * Serves START_PROFILE_IMAGE_FLOW (case 41), with an Empty payload.
     */
    public final MessageHandler profileImageFlowHandler;
    /**
     * Serves GET_PROFILE_IMAGE (case 40), with an Empty payload.
     */
    public final MessageHandler profileImageHandler;
    /**
     * Serves FETCH_PHONE_NUMBERS (case 35). It is reached only through a ContactDataCallback after
     * READ_CONTACTS is requested.
     */
    public final MessageHandler phoneNumbersFetchHandler;
    /**
     * Serves UPDATE_PHONE_NUMBERS (case 36). It is reached only through a ContactDataCallback
     * after WRITE_CONTACTS is requested.
     */
    public final MessageHandler phoneNumbersUpdateHandler;
    /**
     * Serves GET_PINCODE_INFO (case 42), with an Empty payload.
     */
    public final PincodeInfoBridgeHandler pincodeInfoHandler;
    /**
     * Sends every error reply from this class. Both the sendError path and each case's
     * createErrorResponse path go through it.
     */
    public final MessageSender responseSender;
    /**
     * Serves TAC (case 44), with an Empty payload.
     */
    public final TypeAllocationCodeResponder tacHandler;
    /**
     * Serves GET_REMOTE_CONFIG (case 15), with an Empty payload.
     */
    public final MessageHandler remoteConfigHandler;
    /**
     * Serves TRIGGER_PIN_OR_BIOMETRIC_AUTHENTICATION (case 45), with a
     * TriggerPinOrBiometricAuthenticationRequestDTO payload.
     */
    public final TriggerPinOrBiometricAuthHandler biometricAuthHandler;
    /**
     * Serves SET_TITLE (case 6) with a Title payload, not one of the share methods.
     */
    public final MessageHandler shareTitleHandler;
    /**
     * Serves GET_TOPAZ_TOKEN (case 32), with an Empty payload.
     */
    public final MessageHandler topazTokenHandler;
    /**
     * Serves GET_TOPAZ_VALUES (case 33), with an Empty payload.
     */
    public final MessageHandler topazValuesHandler;
    /**
     * Serves STATUS_REPORT (case 16), with a StatusReportDTO payload.
     */
    public final MessageHandler statusReportHandler;
    /**
     * Serves SHEET (case 34), with a Sheet payload.
     */
    public final SheetMessageHandler sheetHandler;
    /**
     * Serves SHARE (case 3), with a Share payload.
     */
    public final MessageHandler shareHandler;
    /**
     * Serves SHARE_BASE64 (case 4), with a ShareBase64 payload.
     */
    public final MessageHandler shareBase64Handler;
    /**
     * Serves SET_TRACKING_PROPERTY (case 29), with a SetTrackingPropertyRequestDTO payload.
     */
    public final MessageHandler trackingPropertyHandler;
    /**
     * Serves GET_UNSEEN_NOTIFICATIONS_BADGE (case 53), with an Empty payload.
     */
    public final MessageHandler unseenBadgeHandler;
    /**
     * Serves VIBRATION (case 22), with a Vibration payload.
     */
    public final MessageHandler vibrationHandler;
    /**
     * Used only by cases 13, 35 and 36, where a contacts permission must be requested before the
     * handler can run.
     */
    public final WebNavigationPermissionHandler permissionHandler;

    /**
     * Stores each argument in its field and does nothing else: there are no null checks and no
     * calls. Many parameters share the MessageHandler type, so swapping two of them still compiles
     * but sends one method's messages to the other handler. Keep the argument order in step with
     * whatever builds this object. A null handler shows up only when its message arrives; the
     * NullPointerException from calling it is caught by that case's inner catch and answered as
     * INTERNAL_ERROR. A null logger instead fails on the first message, before the protected
     * block.
     */
    public WebBridgeMessageReceiver(MoshiJson moshiJson, DeviceModelHandler deviceModelHandler, EmailWithAttachmentHandler attachToEmailHandler, MessageHandler shareTitleHandler, PageLoadCompleteHandler pageLoadedHandler, BridgeMessageHandler bridgeReadyHandler, MessageHandler alertHandler, MessageHandler messageHandler, MessageHandler confirmHandler, MessageHandler calendarEventHandler, ContactPickerHandler contactDataHandler, MessageSender responseSender, WebNavigationPermissionHandler permissionHandler, TopBarBridgeHandler navigationBarHandler, MessageHandler shareHandler, MessageHandler shareBase64Handler, DownloadBase64Handler downloadBase64Handler, MessageHandler remoteConfigHandler, MessageHandler statusReportHandler, FetchMessageHandler fetchHandler, MessageHandler osPermissionHandler, MessageHandler internalNavigationHandler, MessageHandler dismissHandler, MessageHandler vibrationHandler, MessageHandler fetchContactsDataHandler, AppLogger logger, AccessTokenMessageHandler renewSessionHandler, AppMetadataHandler appMetadataHandler, MessageHandler diskSpaceHandler, MessageHandler esimInfoHandler, MessageHandler trackingPropertyHandler, MessageHandler actionBehaviorHandler, HighlightTabHandler highlightTabHandler, MessageHandler topazTokenHandler, MessageHandler topazValuesHandler, SheetMessageHandler sheetHandler, MessageHandler phoneNumbersFetchHandler, MessageHandler phoneNumbersUpdateHandler, MessageHandler imeiHandler, MessageHandler dataConnectionInfoHandler, MessageHandler profileImageHandler, MessageHandler logoutHandler, MessageHandler profileImageFlowHandler, PincodeInfoBridgeHandler pincodeInfoHandler, TypeAllocationCodeResponder tacHandler, TriggerPinOrBiometricAuthHandler biometricAuthHandler, WebBridgeNavigationHandler focusNavbarHandler, MessageHandler batteryInfoHandler, MessageHandler clipboardReadHandler, MessageHandler clipboardWriteHandler, MessageHandler loadingOverlayHandler, MessageHandler hideLoadingOverlayHandler, InstallationIdBridgeHandler installationIdHandler, MessageHandler unseenBadgeHandler, BridgeMessageHandler setUnseenBadgeHandler, MessageHandler datamobValidateHandler, MessageHandler datamobRegisterHandler, AdminActivationHandler datamobDeviceAdminHandler, MessageHandler datamobUnregisterHandler, MessageHandler qualtricsAvailabilityHandler, MessageHandler qualtricsInterceptHandler, MessageHandler qualtricsPropertiesHandler, MessageHandler lineSelectorHandler, MessageHandler biometricsStatusHandler) {
        this.moshiJson = moshiJson;
        this.modelHandler = deviceModelHandler;
        this.attachToEmailHandler = attachToEmailHandler;
        this.shareTitleHandler = shareTitleHandler;
        this.pageLoadedHandler = pageLoadedHandler;
        this.bridgeReadyHandler = bridgeReadyHandler;
        this.alertHandler = alertHandler;
        this.messageHandler = messageHandler;
        this.confirmHandler = confirmHandler;
        this.calendarEventHandler = calendarEventHandler;
        this.contactDataHandler = contactDataHandler;
        this.responseSender = responseSender;
        this.permissionHandler = permissionHandler;
        this.navigationBarHandler = navigationBarHandler;
        this.shareHandler = shareHandler;
        this.shareBase64Handler = shareBase64Handler;
        this.downloadBase64Handler = downloadBase64Handler;
        this.remoteConfigHandler = remoteConfigHandler;
        this.statusReportHandler = statusReportHandler;
        this.fetchHandler = fetchHandler;
        this.osPermissionHandler = osPermissionHandler;
        this.internalNavigationHandler = internalNavigationHandler;
        this.dismissHandler = dismissHandler;
        this.vibrationHandler = vibrationHandler;
        this.fetchContactsDataHandler = fetchContactsDataHandler;
        this.logger = logger;
        this.renewSessionHandler = renewSessionHandler;
        this.appMetadataHandler = appMetadataHandler;
        this.diskSpaceHandler = diskSpaceHandler;
        this.esimInfoHandler = esimInfoHandler;
        this.trackingPropertyHandler = trackingPropertyHandler;
        this.actionBehaviorHandler = actionBehaviorHandler;
        this.highlightTabHandler = highlightTabHandler;
        this.topazTokenHandler = topazTokenHandler;
        this.topazValuesHandler = topazValuesHandler;
        this.sheetHandler = sheetHandler;
        this.phoneNumbersFetchHandler = phoneNumbersFetchHandler;
        this.phoneNumbersUpdateHandler = phoneNumbersUpdateHandler;
        this.imeiHandler = imeiHandler;
        this.dataConnectionInfoHandler = dataConnectionInfoHandler;
        this.profileImageHandler = profileImageHandler;
        this.logoutHandler = logoutHandler;
        this.profileImageFlowHandler = profileImageFlowHandler;
        this.pincodeInfoHandler = pincodeInfoHandler;
        this.tacHandler = tacHandler;
        this.biometricAuthHandler = biometricAuthHandler;
        this.focusNavbarHandler = focusNavbarHandler;
        this.batteryInfoHandler = batteryInfoHandler;
        this.clipboardReadHandler = clipboardReadHandler;
        this.clipboardWriteHandler = clipboardWriteHandler;
        this.loadingOverlayHandler = loadingOverlayHandler;
        this.hideLoadingOverlayHandler = hideLoadingOverlayHandler;
        this.installationIdHandler = installationIdHandler;
        this.unseenBadgeHandler = unseenBadgeHandler;
        this.setUnseenBadgeHandler = setUnseenBadgeHandler;
        this.datamobValidateHandler = datamobValidateHandler;
        this.datamobRegisterHandler = datamobRegisterHandler;
        this.datamobDeviceAdminHandler = datamobDeviceAdminHandler;
        this.datamobUnregisterHandler = datamobUnregisterHandler;
        this.qualtricsAvailabilityHandler = qualtricsAvailabilityHandler;
        this.qualtricsInterceptHandler = qualtricsInterceptHandler;
        this.qualtricsPropertiesHandler = qualtricsPropertiesHandler;
        this.lineSelectorHandler = lineSelectorHandler;
        this.biometricsStatusHandler = biometricsStatusHandler;
    }

    /**
     * Static route to moshiJson. Each case reads the parser through it for its second, typed
     * parse.
     */
    public static final MoshiJson access$getMoshiJson(WebBridgeMessageReceiver webBridgeMessageReceiver) {
        return webBridgeMessageReceiver.moshiJson;
    }

    /**
     * Static route to responseSender. The per-case catches send their createErrorResponse replies
     * through it, while sendError reads the field directly.
     */
    public static final MessageSender access$getResponseSender(WebBridgeMessageReceiver webBridgeMessageReceiver) {
        return webBridgeMessageReceiver.responseSender;
    }

    /**
     * Handles one raw bridge message from start to finish on the calling thread. Apart from the
     * length logging before the try, any Exception raised while parsing or dispatching is caught
     * and answered with an ERROR reply rather than thrown to the caller. A null jsonMessage fails
     * at the length call, outside that protection. Handlers called here may reply later on their
     * own; this method itself sends only error replies.
     */
    public final void onMessageReceived(String jsonMessage) {
        Message payloadMessage;
        // Starts null so the catch blocks can tell whether the id was read. If parsing fails
        // before it is set, sendError replies with an empty id.
        String messageId = null;
        // Keeps the raw type string so the NOT_FOUND reply can quote exactly what the page sent.
        String str;
        // Only the length of the raw message is logged before any parsing happens.
        String str2 = "BRIDGE MESSAGE RECEIVED, length: " + jsonMessage.length();
        // Kept in a local so case 17 can log through the same logger.
        AppLogger appLogger = this.logger;
        appLogger.log("WebMessageReceiver", str2);
        try {
            MoshiJson moshiJson = this.moshiJson;
            MessageType messageType;
            // Stays null when no MessageType has a matching method id. A null here sends the
            // switch to its default branch.
            Object obj = null;
            // This first pass reads the payload as plain Object, so only id and type matter yet
            // and any payload shape is accepted. If MoshiJson lets Moshi's JsonEncodingException
            // or JsonDataException through, the catches at the end answer with BAD_REQUEST.
            ParameterizedType newParameterizedType = Types.newParameterizedType(Message.class, Object.class);
            Message message = (Message) moshiJson.fromJson(jsonMessage, newParameterizedType);
            // Moshi returns null for the JSON literal null. That case is turned into a
            // RuntimeException, which the last catch answers as INTERNAL_ERROR with the text
            // "Could not parse message" and an empty id, because messageId is still null.
            if (message == null) {
                throw new RuntimeException("Could not parse message");
            }
            // Read before dispatch so the later error replies can refer to the page's request id.
            messageId = message.getId();
            String type = message.getType();
            // A linear search over all MessageType entries. The first entry whose getMethodId
            // equals the type wins, so a duplicate method id would leave the later constant
            // unreachable. Objects.equals means a missing (null) type matches only an entry whose
            // method id is itself null.
            Iterator<MessageType> it = MessageType.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Objects.equals(((MessageType) next).getMethodId(), type)) {
                    obj = next;
                    break;
                }
            }
            str = type;
            messageType = (MessageType) obj;
            // Fetched for every message but used only by the three permission-gated contact cases.
            WebNavigationPermissionHandler webNavigationPermissionHandler = this.permissionHandler;
            // A handler failure is answered with an INTERNAL_ERROR response to that same message
            String str3 = "Unexpected error processing the message";
            // A missing match maps to -1. A constant that WhenMappings left at 0 also has no case.
            // Both fall to default and get NOT_FOUND, so a new MessageType needs a slot in
            // WhenMappings and a case here. For example, if MODEL's ordinal holds 1, a MODEL
            // message lands in case 1 and its payload is parsed as Empty.
            switch (messageType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[messageType.ordinal()]) {
                // MODEL. This first case shows the pattern most cases repeat: a second parse into
                // the method's payload class, a null check, then handle inside its own try.
                case 1:
                    DeviceModelHandler deviceModelHandler = this.modelHandler;
                    MoshiJson moshiJson2 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType2 = Types.newParameterizedType(Message.class, Empty.class);
                    // The typed parse reads the same text again with the concrete payload class. A
                    // payload that does not fit the class throws JsonDataException here, before
                    // the handler runs, and gets a BAD_REQUEST reply from the outer catch.
                    payloadMessage = (Message) moshiJson2.fromJson(jsonMessage, newParameterizedType2);
                    // A null here cannot come from a missing payload alone; it happens when the
                    // whole text parses to null. It becomes INTERNAL_ERROR through the last catch,
                    // unlike a handler failure.
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    // This inner try catches only the handler's own failures. A JsonDataException
                    // thrown by a handler is answered here as INTERNAL_ERROR, not as BAD_REQUEST.
                    try {
                        deviceModelHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        // An exception built without a message falls back to str3, so the reply
                        // text is never null.
                        String errorMessage = e.getMessage();
                        // This reply is built from the typed message with createErrorResponse, not
                        // with sendError. If sending it throws, the outer catch answers once more
                        // through sendError.
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // ATTACH_TO_EMAIL, using the same parse, null-check and inner-try pattern as case
                // 1.
                case 2:
                    EmailWithAttachmentHandler emailWithAttachmentHandler = this.attachToEmailHandler;
                    MoshiJson moshiJson3 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType3 = Types.newParameterizedType(Message.class, EmailWithAttachment.class);
                    payloadMessage = (Message) moshiJson3.fromJson(jsonMessage, newParameterizedType3);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        emailWithAttachmentHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SHARE. A payload that fails to map onto Share is rejected before shareHandler
                // runs.
                case 3:
                    MessageHandler shareHandler = this.shareHandler;
                    MoshiJson moshiJson4 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType4 = Types.newParameterizedType(Message.class, Share.class);
                    payloadMessage = (Message) moshiJson4.fromJson(jsonMessage, newParameterizedType4);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        shareHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SHARE_BASE64, parsed with ShareBase64.
                case 4:
                    MessageHandler shareBase64Handler = this.shareBase64Handler;
                    MoshiJson moshiJson5 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType5 = Types.newParameterizedType(Message.class, ShareBase64.class);
                    payloadMessage = (Message) moshiJson5.fromJson(jsonMessage, newParameterizedType5);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        shareBase64Handler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // DOWNLOAD_BASE64. The whole encoded content arrives inside this one message and
                // is parsed before the handler runs.
                case 5:
                    DownloadBase64Handler downloadBase64Handler = this.downloadBase64Handler;
                    MoshiJson moshiJson6 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType6 = Types.newParameterizedType(Message.class, DownloadBase64.class);
                    payloadMessage = (Message) moshiJson6.fromJson(jsonMessage, newParameterizedType6);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        downloadBase64Handler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SET_TITLE. It is served by the field named shareTitleHandler, with a Title
                // payload.
                case 6:
                    MessageHandler shareTitleHandler = this.shareTitleHandler;
                    MoshiJson moshiJson7 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType7 = Types.newParameterizedType(Message.class, Title.class);
                    payloadMessage = (Message) moshiJson7.fromJson(jsonMessage, newParameterizedType7);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        shareTitleHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // BRIDGE_READY, whose payload is parsed as Empty.
                case 7:
                    BridgeMessageHandler bridgeMessageHandler = this.bridgeReadyHandler;
                    MoshiJson moshiJson8 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType8 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson8.fromJson(jsonMessage, newParameterizedType8);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        bridgeMessageHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // PAGE_LOADED, whose payload is parsed as Empty.
                case 8:
                    PageLoadCompleteHandler pageLoadCompleteHandler = this.pageLoadedHandler;
                    MoshiJson moshiJson9 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType9 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson9.fromJson(jsonMessage, newParameterizedType9);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        pageLoadCompleteHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // ALERT, parsed with Alert.
                case 9:
                    MessageHandler alertHandler = this.alertHandler;
                    MoshiJson moshiJson10 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType10 = Types.newParameterizedType(Message.class, Alert.class);
                    payloadMessage = (Message) moshiJson10.fromJson(jsonMessage, newParameterizedType10);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        alertHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // MESSAGE. The FeedbackMessage payload goes to the field named messageHandler.
                case 10:
                    MessageHandler messageDialogHandler = this.messageHandler;
                    MoshiJson moshiJson11 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType11 = Types.newParameterizedType(Message.class, FeedbackMessage.class);
                    payloadMessage = (Message) moshiJson11.fromJson(jsonMessage, newParameterizedType11);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        messageDialogHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // CONFIRM, parsed with Confirm.
                case 11:
                    MessageHandler confirmHandler = this.confirmHandler;
                    MoshiJson moshiJson12 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType12 = Types.newParameterizedType(Message.class, Confirm.class);
                    payloadMessage = (Message) moshiJson12.fromJson(jsonMessage, newParameterizedType12);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        confirmHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // CREATE_CALENDAR_EVENT, parsed with CreateCalendarEvent.
                case 12:
                    MessageHandler calendarEventHandler = this.calendarEventHandler;
                    MoshiJson moshiJson13 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType13 = Types.newParameterizedType(Message.class, CreateCalendarEvent.class);
                    payloadMessage = (Message) moshiJson13.fromJson(jsonMessage, newParameterizedType13);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        calendarEventHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_CONTACT_DATA. There is no inner try here: the handler is not called directly
                // but handed, with the parsed message, to a ContactDataCallback given to
                // requestPermission. Whether and when it runs depends on that callback. If
                // requestPermission itself throws, the last catch answers with sendError and
                // INTERNAL_ERROR.
                case 13:
                    ContactPickerHandler contactPickerHandler = this.contactDataHandler;
                    SystemPermissionRequestCode permission = SystemPermissionRequestCode.READ_CONTACTS;
                    MoshiJson moshiJson14 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType14 = Types.newParameterizedType(Message.class, GetContactData.class);
                    payloadMessage = (Message) moshiJson14.fromJson(jsonMessage, newParameterizedType14);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    webNavigationPermissionHandler.requestPermission(permission, new ContactDataCallback(this, contactPickerHandler, payloadMessage));
                    break;
                // NAVIGATION_BAR, parsed with UpdateNavigationBarDTO.
                case 14:
                    TopBarBridgeHandler topBarBridgeHandler = this.navigationBarHandler;
                    MoshiJson moshiJson15 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType15 = Types.newParameterizedType(Message.class, UpdateNavigationBarDTO.class);
                    payloadMessage = (Message) moshiJson15.fromJson(jsonMessage, newParameterizedType15);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        topBarBridgeHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_REMOTE_CONFIG, whose payload is parsed as Empty.
                case 15:
                    MessageHandler remoteConfigHandler = this.remoteConfigHandler;
                    MoshiJson moshiJson16 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType16 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson16.fromJson(jsonMessage, newParameterizedType16);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        remoteConfigHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // STATUS_REPORT. The local name settingsMessageHandler holds statusReportHandler.
                case 16:
                    MessageHandler settingsMessageHandler = this.statusReportHandler;
                    MoshiJson moshiJson17 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType17 = Types.newParameterizedType(Message.class, StatusReportDTO.class);
                    payloadMessage = (Message) moshiJson17.fromJson(jsonMessage, newParameterizedType17);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        settingsMessageHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // ERROR sent by the page. It is logged with its id and nothing else. There is no
                // second parse and no reply, so an incoming ERROR never causes an outgoing one.
                case 17:
                    appLogger.log("WebMessageReceiver", "Error message received with id: " + messageId);
                    break;
                // FETCH, parsed with FetchDTO.
                case 18:
                    FetchMessageHandler fetchMessageHandler = this.fetchHandler;
                    MoshiJson moshiJson18 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType18 = Types.newParameterizedType(Message.class, FetchDTO.class);
                    payloadMessage = (Message) moshiJson18.fromJson(jsonMessage, newParameterizedType18);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        fetchMessageHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // OS_PERMISSION_STATUS, parsed with OsNotificationStatusDTO.
                case 19:
                    MessageHandler osPermissionHandler = this.osPermissionHandler;
                    MoshiJson moshiJson19 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType19 = Types.newParameterizedType(Message.class, OsNotificationStatusDTO.class);
                    payloadMessage = (Message) moshiJson19.fromJson(jsonMessage, newParameterizedType19);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        osPermissionHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // INTERNAL_NAVIGATION. The local settingsMessageHandler2 holds
                // internalNavigationHandler.
                case 20:
                    MessageHandler settingsMessageHandler2 = this.internalNavigationHandler;
                    MoshiJson moshiJson20 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType20 = Types.newParameterizedType(Message.class, InternalNavigationDTO.class);
                    payloadMessage = (Message) moshiJson20.fromJson(jsonMessage, newParameterizedType20);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        settingsMessageHandler2.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // DISMISS, parsed with DismissDTO.
                case 21:
                    MessageHandler dismissHandler = this.dismissHandler;
                    MoshiJson moshiJson21 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType21 = Types.newParameterizedType(Message.class, DismissDTO.class);
                    payloadMessage = (Message) moshiJson21.fromJson(jsonMessage, newParameterizedType21);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        dismissHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // VIBRATION, parsed with Vibration.
                case 22:
                    MessageHandler vibrationHandler = this.vibrationHandler;
                    MoshiJson moshiJson22 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType22 = Types.newParameterizedType(Message.class, Vibration.class);
                    payloadMessage = (Message) moshiJson22.fromJson(jsonMessage, newParameterizedType22);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        vibrationHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // FETCH_CONTACTS_DATA, called directly without a permission request, unlike cases
                // 13 and 35.
                case 23:
                    MessageHandler fetchContactsHandler = this.fetchContactsDataHandler;
                    MoshiJson moshiJson23 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType23 = Types.newParameterizedType(Message.class, FetchContactsDataDTO.class);
                    payloadMessage = (Message) moshiJson23.fromJson(jsonMessage, newParameterizedType23);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        fetchContactsHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // RENEW_SESSION, parsed with AccessTokenDTO.
                case 24:
                    AccessTokenMessageHandler accessTokenMessageHandler = this.renewSessionHandler;
                    MoshiJson moshiJson24 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType24 = Types.newParameterizedType(Message.class, AccessTokenDTO.class);
                    payloadMessage = (Message) moshiJson24.fromJson(jsonMessage, newParameterizedType24);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        accessTokenMessageHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SESSION_RENEWED only logs through the static Logger. No handler runs, no payload
                // is parsed and nothing is sent back.
                case 25:
                    Logger.d("WebMessageReceiver", "Received response from SESSION_RENEWED message");
                    break;
                // GET_APP_METADATA, parsed with GetAppMetadataDTO.
                case 26:
                    AppMetadataHandler appMetadataHandler = this.appMetadataHandler;
                    MoshiJson moshiJson25 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType25 = Types.newParameterizedType(Message.class, GetAppMetadataDTO.class);
                    payloadMessage = (Message) moshiJson25.fromJson(jsonMessage, newParameterizedType25);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        appMetadataHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_DISK_SPACE_INFO, whose payload is parsed as Empty.
                case 27:
                    MessageHandler diskSpaceHandler = this.diskSpaceHandler;
                    MoshiJson moshiJson26 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType26 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson26.fromJson(jsonMessage, newParameterizedType26);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        diskSpaceHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_ESIM_INFO, whose payload is parsed as Empty.
                case 28:
                    MessageHandler esimInfoHandler = this.esimInfoHandler;
                    MoshiJson moshiJson27 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType27 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson27.fromJson(jsonMessage, newParameterizedType27);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        esimInfoHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SET_TRACKING_PROPERTY, parsed with SetTrackingPropertyRequestDTO.
                case 29:
                    MessageHandler trackingPropertyHandler = this.trackingPropertyHandler;
                    MoshiJson moshiJson28 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType28 = Types.newParameterizedType(Message.class, SetTrackingPropertyRequestDTO.class);
                    payloadMessage = (Message) moshiJson28.fromJson(jsonMessage, newParameterizedType28);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        trackingPropertyHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SET_ACTION_BEHAVIOR, parsed with SetActionBehaviorDTO.
                case 30:
                    MessageHandler actionBehaviorHandler = this.actionBehaviorHandler;
                    MoshiJson moshiJson29 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType29 = Types.newParameterizedType(Message.class, SetActionBehaviorDTO.class);
                    payloadMessage = (Message) moshiJson29.fromJson(jsonMessage, newParameterizedType29);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        actionBehaviorHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // HIGHLIGHT_TAB, parsed with HighlightTab.
                case 31:
                    HighlightTabHandler highlightTabHandler = this.highlightTabHandler;
                    MoshiJson moshiJson30 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType30 = Types.newParameterizedType(Message.class, HighlightTab.class);
                    payloadMessage = (Message) moshiJson30.fromJson(jsonMessage, newParameterizedType30);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        highlightTabHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_TOPAZ_TOKEN, whose payload is parsed as Empty.
                case 32:
                    MessageHandler topazTokenMessageHandler = this.topazTokenHandler;
                    MoshiJson moshiJson31 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType31 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson31.fromJson(jsonMessage, newParameterizedType31);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        topazTokenMessageHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_TOPAZ_VALUES, whose payload is parsed as Empty.
                case 33:
                    MessageHandler topazValuesHandler = this.topazValuesHandler;
                    MoshiJson moshiJson32 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType32 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson32.fromJson(jsonMessage, newParameterizedType32);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        topazValuesHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SHEET, parsed with Sheet.
                case 34:
                    SheetMessageHandler sheetMessageHandler = this.sheetHandler;
                    MoshiJson moshiJson33 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType33 = Types.newParameterizedType(Message.class, Sheet.class);
                    payloadMessage = (Message) moshiJson33.fromJson(jsonMessage, newParameterizedType33);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        sheetMessageHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // FETCH_PHONE_NUMBERS. READ_CONTACTS is requested and the handler is given to a
                // ContactDataCallback, the same path as case 13. Any handler failure is therefore
                // dealt with by that callback, not by a catch here.
                case 35:
                    MessageHandler phoneNumbersFetchHandler = this.phoneNumbersFetchHandler;
                    SystemPermissionRequestCode permission2 = SystemPermissionRequestCode.READ_CONTACTS;
                    MoshiJson moshiJson34 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType34 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson34.fromJson(jsonMessage, newParameterizedType34);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    webNavigationPermissionHandler.requestPermission(permission2, new ContactDataCallback(this, phoneNumbersFetchHandler, payloadMessage));
                    break;
                // UPDATE_PHONE_NUMBERS. This is the only case that requests WRITE_CONTACTS. Its
                // UpdatePhoneNumbersDTO payload is parsed before the permission is asked for, so a
                // malformed payload is rejected without prompting.
                case 36:
                    MessageHandler phoneNumbersUpdateHandler = this.phoneNumbersUpdateHandler;
                    SystemPermissionRequestCode permission3 = SystemPermissionRequestCode.WRITE_CONTACTS;
                    MoshiJson moshiJson35 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType35 = Types.newParameterizedType(Message.class, UpdatePhoneNumbersDTO.class);
                    payloadMessage = (Message) moshiJson35.fromJson(jsonMessage, newParameterizedType35);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    webNavigationPermissionHandler.requestPermission(permission3, new ContactDataCallback(this, phoneNumbersUpdateHandler, payloadMessage));
                    break;
                // IMEI, whose payload is parsed as Empty.
                case 37:
                    MessageHandler imeiHandler = this.imeiHandler;
                    MoshiJson moshiJson36 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType36 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson36.fromJson(jsonMessage, newParameterizedType36);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        imeiHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // NAVIGATION_BAR_ICON_CLICKED only logs through the static Logger. Like
                // SESSION_RENEWED, it runs no handler and sends no reply.
                case 38:
                    Logger.d("WebMessageReceiver", "Received response from NAVIGATION_BAR_ICON_CLICKED message");
                    break;
                // DATA_CONNECTION_INFO, whose payload is parsed as Empty.
                case 39:
                    MessageHandler dataConnectionInfoHandler = this.dataConnectionInfoHandler;
                    MoshiJson moshiJson37 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType37 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson37.fromJson(jsonMessage, newParameterizedType37);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        dataConnectionInfoHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_PROFILE_IMAGE, whose payload is parsed as Empty.
                case 40:
                    MessageHandler profileImageHandler = this.profileImageHandler;
                    MoshiJson moshiJson38 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType38 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson38.fromJson(jsonMessage, newParameterizedType38);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        profileImageHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // START_PROFILE_IMAGE_FLOW, whose payload is parsed as Empty.
                case 41:
                    MessageHandler profileImageFlowHandler = this.profileImageFlowHandler;
                    MoshiJson moshiJson39 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType39 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson39.fromJson(jsonMessage, newParameterizedType39);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        profileImageFlowHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_PINCODE_INFO, whose payload is parsed as Empty.
                case 42:
                    PincodeInfoBridgeHandler pincodeInfoBridgeHandler = this.pincodeInfoHandler;
                    MoshiJson moshiJson40 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType40 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson40.fromJson(jsonMessage, newParameterizedType40);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        pincodeInfoBridgeHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // LOGOUT, whose payload is parsed as Empty.
                case 43:
                    MessageHandler logoutHandler = this.logoutHandler;
                    MoshiJson moshiJson41 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType41 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson41.fromJson(jsonMessage, newParameterizedType41);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        logoutHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // TAC, whose payload is parsed as Empty.
                case 44:
                    TypeAllocationCodeResponder typeAllocationCodeResponder = this.tacHandler;
                    MoshiJson moshiJson42 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType42 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson42.fromJson(jsonMessage, newParameterizedType42);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        typeAllocationCodeResponder.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // TRIGGER_PIN_OR_BIOMETRIC_AUTHENTICATION, parsed with
                // TriggerPinOrBiometricAuthenticationRequestDTO.
                case 45:
                    TriggerPinOrBiometricAuthHandler triggerPinOrBiometricAuthHandler = this.biometricAuthHandler;
                    MoshiJson moshiJson43 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType43 = Types.newParameterizedType(Message.class, TriggerPinOrBiometricAuthenticationRequestDTO.class);
                    payloadMessage = (Message) moshiJson43.fromJson(jsonMessage, newParameterizedType43);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        triggerPinOrBiometricAuthHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // FOCUS_NAVBAR. It is parsed with UpdateNavigationBarDTO, so its payload must fit
                // the same shape as NAVIGATION_BAR messages.
                case 46:
                    WebBridgeNavigationHandler webBridgeNavigationHandler = this.focusNavbarHandler;
                    MoshiJson moshiJson44 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType44 = Types.newParameterizedType(Message.class, UpdateNavigationBarDTO.class);
                    payloadMessage = (Message) moshiJson44.fromJson(jsonMessage, newParameterizedType44);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        webBridgeNavigationHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_BATTERY_INFO, whose payload is parsed as Empty.
                case 47:
                    MessageHandler batteryInfoHandler = this.batteryInfoHandler;
                    MoshiJson moshiJson45 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType45 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson45.fromJson(jsonMessage, newParameterizedType45);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        batteryInfoHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // CLIPBOARD_READ_TEXT. The payload is typed as String, so it must be a JSON
                // string. An object payload makes Moshi's String adapter throw JsonDataException,
                // and the page gets a BAD_REQUEST reply.
                case 48:
                    MessageHandler clipboardReadHandler = this.clipboardReadHandler;
                    MoshiJson moshiJson46 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType46 = Types.newParameterizedType(Message.class, String.class);
                    payloadMessage = (Message) moshiJson46.fromJson(jsonMessage, newParameterizedType46);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        clipboardReadHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // CLIPBOARD_WRITE_TEXT, with the same String payload rule as case 48.
                case 49:
                    MessageHandler clipboardWriteHandler = this.clipboardWriteHandler;
                    MoshiJson moshiJson47 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType47 = Types.newParameterizedType(Message.class, String.class);
                    payloadMessage = (Message) moshiJson47.fromJson(jsonMessage, newParameterizedType47);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        clipboardWriteHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SHOW_LOADING_OVERLAY, parsed with LoadingOverlayConfigDTO.
                case 50:
                    MessageHandler loadingOverlayHandler = this.loadingOverlayHandler;
                    MoshiJson moshiJson48 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType48 = Types.newParameterizedType(Message.class, LoadingOverlayConfigDTO.class);
                    payloadMessage = (Message) moshiJson48.fromJson(jsonMessage, newParameterizedType48);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        loadingOverlayHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // HIDE_LOADING_OVERLAY, whose payload is parsed as Empty.
                case 51:
                    MessageHandler hideLoadingOverlayHandler = this.hideLoadingOverlayHandler;
                    MoshiJson moshiJson49 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType49 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson49.fromJson(jsonMessage, newParameterizedType49);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        hideLoadingOverlayHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // INSTALLATION_ID, whose payload is parsed as Empty.
                case 52:
                    InstallationIdBridgeHandler installationIdBridgeHandler = this.installationIdHandler;
                    MoshiJson moshiJson50 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType50 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson50.fromJson(jsonMessage, newParameterizedType50);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        installationIdBridgeHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_UNSEEN_NOTIFICATIONS_BADGE, whose payload is parsed as Empty.
                case 53:
                    MessageHandler unseenBadgeHandler = this.unseenBadgeHandler;
                    MoshiJson moshiJson51 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType51 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson51.fromJson(jsonMessage, newParameterizedType51);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        unseenBadgeHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SET_UNSEEN_NOTIFICATIONS_BADGE, parsed with UnseenNotificationsBadgeDTO and
                // handled by setUnseenBadgeHandler.
                case 54:
                    BridgeMessageHandler bridgeMessageHandler4 = this.setUnseenBadgeHandler;
                    MoshiJson moshiJson52 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType52 = Types.newParameterizedType(Message.class, UnseenNotificationsBadgeDTO.class);
                    payloadMessage = (Message) moshiJson52.fromJson(jsonMessage, newParameterizedType52);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        bridgeMessageHandler4.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // VALIDATE_DATAMOB_REQUIREMENTS, parsed with
                // ValidateDatamobRequirementsResponseDTO.
                case 55:
                    MessageHandler datamobValidateHandler = this.datamobValidateHandler;
                    MoshiJson moshiJson53 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType53 = Types.newParameterizedType(Message.class, ValidateDatamobRequirementsResponseDTO.class);
                    payloadMessage = (Message) moshiJson53.fromJson(jsonMessage, newParameterizedType53);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        datamobValidateHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // REGISTER_DATAMOB_USER, parsed with RegisterDatamobUserRequestDTO.
                case 56:
                    MessageHandler datamobRegisterHandler = this.datamobRegisterHandler;
                    MoshiJson moshiJson54 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType54 = Types.newParameterizedType(Message.class, RegisterDatamobUserRequestDTO.class);
                    payloadMessage = (Message) moshiJson54.fromJson(jsonMessage, newParameterizedType54);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        datamobRegisterHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // REQUEST_DATAMOB_DEVICE_ADMIN, whose payload is parsed as Empty and handled by
                // datamobDeviceAdminHandler.
                case 57:
                    AdminActivationHandler adminActivationHandler = this.datamobDeviceAdminHandler;
                    MoshiJson moshiJson55 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType55 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson55.fromJson(jsonMessage, newParameterizedType55);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        adminActivationHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // UNREGISTER_DATAMOB_DEVICE_ADMIN, whose payload is parsed as Empty.
                case 58:
                    MessageHandler datamobUnregisterHandler = this.datamobUnregisterHandler;
                    MoshiJson moshiJson56 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType56 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson56.fromJson(jsonMessage, newParameterizedType56);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        datamobUnregisterHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // Slot 59, the intercept-availability check, parsed with its own request DTO.
                case 59:
                    MessageHandler qualtricsAvailabilityHandler = this.qualtricsAvailabilityHandler;
                    MoshiJson moshiJson57 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType57 = Types.newParameterizedType(Message.class, IsQualtricsInterceptAvailableForUserDTO.class);
                    payloadMessage = (Message) moshiJson57.fromJson(jsonMessage, newParameterizedType57);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        qualtricsAvailabilityHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // Slot 60, which displays an intercept, parsed with its display DTO.
                case 60:
                    MessageHandler qualtricsInterceptHandler = this.qualtricsInterceptHandler;
                    MoshiJson moshiJson58 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType58 = Types.newParameterizedType(Message.class, DisplayQualtricsInterceptDTO.class);
                    payloadMessage = (Message) moshiJson58.fromJson(jsonMessage, newParameterizedType58);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        qualtricsInterceptHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // Slot 61, which sets intercept properties, parsed with its properties DTO.
                case 61:
                    MessageHandler qualtricsPropertiesHandler = this.qualtricsPropertiesHandler;
                    MoshiJson moshiJson59 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType59 = Types.newParameterizedType(Message.class, SetQualtricsPropertiesDTO.class);
                    payloadMessage = (Message) moshiJson59.fromJson(jsonMessage, newParameterizedType59);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        qualtricsPropertiesHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // SHOW_LINE_SELECTOR, whose payload is parsed as Empty.
                case 62:
                    MessageHandler lineSelectorHandler = this.lineSelectorHandler;
                    MoshiJson moshiJson60 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType60 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson60.fromJson(jsonMessage, newParameterizedType60);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        lineSelectorHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // GET_BIOMETRICS_AUTHENTICATION_STATUS, the last mapped slot, whose payload is
                // parsed as Empty.
                case 63:
                    MessageHandler biometricsStatusHandler = this.biometricsStatusHandler;
                    MoshiJson moshiJson61 = access$getMoshiJson(this);
                    ParameterizedType newParameterizedType61 = Types.newParameterizedType(Message.class, Empty.class);
                    payloadMessage = (Message) moshiJson61.fromJson(jsonMessage, newParameterizedType61);
                    if (payloadMessage == null) {
                        throw new RuntimeException("Could not parse message with payload");
                    }
                    try {
                        biometricsStatusHandler.handle(payloadMessage);
                    } catch (Exception e) {
                        String errorMessage = e.getMessage();
                        access$getResponseSender(this).send(payloadMessage.createErrorResponse(ErrorType.INTERNAL_ERROR, errorMessage != null ? errorMessage : str3));
                    }
                    break;
                // Reached for an unknown type string and for any constant without a slot. For
                // example, a type of FOO gives "Unknown method: invalid String value FOO for key
                // type" with the read id, and a missing type prints as null. The early return
                // skips nothing, since no code follows the switch inside the try.
                default:
                    sendError(ErrorType.NOT_FOUND, "Unknown method: invalid String value " + str + " for key type", messageId);
                    return;
            }
        } catch (JsonDataException e2) {
            ErrorType errorType4 = ErrorType.BAD_REQUEST;
            String str5 = "Error parsing json types";
            if (e2.getMessage() != null) {
                str5 = e2.getMessage();
            }
            // messageId is null when the first parse failed, so the reply then goes out with an
            // empty id.
            sendError(errorType4, str5, messageId);
        } catch (Exception e) {
            // JsonEncodingException is checked, so it can only be told apart here
            if (e instanceof JsonEncodingException) {
                // Malformed JSON text, such as a truncated object, lands here. It usually fails in
                // the first parse, so the id is empty in that case.
                ErrorType errorType5 = ErrorType.BAD_REQUEST;
                String str6 = "Error parsing json";
                if (e.getMessage() != null) {
                    str6 = e.getMessage();
                }
                sendError(errorType5, str6, messageId);
                return;
            }
            // Everything else lands here: the RuntimeExceptions for texts that parse to null,
            // failures from requestPermission, and a send that failed inside a per-case catch. For
            // the JSON literal null, the reply is INTERNAL_ERROR with the text "Could not parse
            // message" and an empty id.
            ErrorType errorType3 = ErrorType.INTERNAL_ERROR;
            String str4 = "Unexpected error when parsing the message";
            if (e.getMessage() != null) {
                str4 = e.getMessage();
            }
            sendError(errorType3, str4, messageId);
        }
    }

    /**
     * Builds an ERROR-type message whose payload is an ErrorResponse carrying the error type's
     * code and the text, and sends it through responseSender. A null id becomes an empty string,
     * so these replies never carry a null id. The fourth Message argument is passed as null.
     */
    public final void sendError(ErrorType errorType, String message, String id) {
        Message message2 = new Message(MessageType.ERROR.getMethodId(), id == null ? "" : id, new ErrorResponse(errorType.getCode(), message), null);
        this.responseSender.send(message2);
    }

    /**
     * Maps each MessageType ordinal to the case number used in onMessageReceived. It is filled
     * once, when the class is first initialised.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the number of constants and indexed by ordinal. Any slot not set below
            // keeps 0, and 0 has no case, so that constant falls to default and gets NOT_FOUND.
            int[] is = new int[MessageType.values().length];
            // Each assignment has its own try, so a constant missing at run time
            // (NoSuchFieldError) leaves only its own slot at 0 and the rest are still filled.
            try {
                is[MessageType.MODEL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.ATTACH_TO_EMAIL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SHARE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SHARE_BASE64.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.DOWNLOAD_BASE64.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SET_TITLE.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.BRIDGE_READY.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.PAGE_LOADED.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.ALERT.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.MESSAGE.ordinal()] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.CONFIRM.ordinal()] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.CREATE_CALENDAR_EVENT.ordinal()] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                // Slot 13 is the first of the three slots whose case asks for a contacts
                // permission; the others are 35 and 36.
                is[MessageType.GET_CONTACT_DATA.ordinal()] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.NAVIGATION_BAR.ordinal()] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_REMOTE_CONFIG.ordinal()] = 15;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.STATUS_REPORT.ordinal()] = 16;
            } catch (NoSuchFieldError e) {}
            try {
                // Slot 17 routes an incoming ERROR to a case that only logs it.
                is[MessageType.ERROR.ordinal()] = 17;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.FETCH.ordinal()] = 18;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.OS_PERMISSION_STATUS.ordinal()] = 19;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.INTERNAL_NAVIGATION.ordinal()] = 20;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.DISMISS.ordinal()] = 21;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.VIBRATION.ordinal()] = 22;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.FETCH_CONTACTS_DATA.ordinal()] = 23;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.RENEW_SESSION.ordinal()] = 24;
            } catch (NoSuchFieldError e) {}
            try {
                // Slot 25 routes SESSION_RENEWED to a case that only logs.
                is[MessageType.SESSION_RENEWED.ordinal()] = 25;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_APP_METADATA.ordinal()] = 26;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_DISK_SPACE_INFO.ordinal()] = 27;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_ESIM_INFO.ordinal()] = 28;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SET_TRACKING_PROPERTY.ordinal()] = 29;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SET_ACTION_BEHAVIOR.ordinal()] = 30;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.HIGHLIGHT_TAB.ordinal()] = 31;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_TOPAZ_TOKEN.ordinal()] = 32;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_TOPAZ_VALUES.ordinal()] = 33;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SHEET.ordinal()] = 34;
            } catch (NoSuchFieldError e) {}
            try {
                // Slot 35 is permission-gated on READ_CONTACTS, like slot 13.
                is[MessageType.FETCH_PHONE_NUMBERS.ordinal()] = 35;
            } catch (NoSuchFieldError e) {}
            try {
                // Slot 36 is permission-gated on WRITE_CONTACTS.
                is[MessageType.UPDATE_PHONE_NUMBERS.ordinal()] = 36;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.IMEI.ordinal()] = 37;
            } catch (NoSuchFieldError e) {}
            try {
                // Slot 38 routes NAVIGATION_BAR_ICON_CLICKED to a case that only logs.
                is[MessageType.NAVIGATION_BAR_ICON_CLICKED.ordinal()] = 38;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.DATA_CONNECTION_INFO.ordinal()] = 39;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_PROFILE_IMAGE.ordinal()] = 40;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.START_PROFILE_IMAGE_FLOW.ordinal()] = 41;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_PINCODE_INFO.ordinal()] = 42;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.LOGOUT.ordinal()] = 43;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.TAC.ordinal()] = 44;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.TRIGGER_PIN_OR_BIOMETRIC_AUTHENTICATION.ordinal()] = 45;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.FOCUS_NAVBAR.ordinal()] = 46;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_BATTERY_INFO.ordinal()] = 47;
            } catch (NoSuchFieldError e) {}
            try {
                // Slots 48 and 49 are the two cases whose payload is a plain String.
                is[MessageType.CLIPBOARD_READ_TEXT.ordinal()] = 48;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.CLIPBOARD_WRITE_TEXT.ordinal()] = 49;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SHOW_LOADING_OVERLAY.ordinal()] = 50;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.HIDE_LOADING_OVERLAY.ordinal()] = 51;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.INSTALLATION_ID.ordinal()] = 52;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_UNSEEN_NOTIFICATIONS_BADGE.ordinal()] = 53;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SET_UNSEEN_NOTIFICATIONS_BADGE.ordinal()] = 54;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.VALIDATE_DATAMOB_REQUIREMENTS.ordinal()] = 55;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.REGISTER_DATAMOB_USER.ordinal()] = 56;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.REQUEST_DATAMOB_DEVICE_ADMIN.ordinal()] = 57;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.UNREGISTER_DATAMOB_DEVICE_ADMIN.ordinal()] = 58;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.IS_QUALTRICS_INTERCEPT_AVAILABLE_FOR_USER.ordinal()] = 59;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.DISPLAY_QUALTRICS_INTERCEPT.ordinal()] = 60;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SET_QUALTRICS_PROPERTIES.ordinal()] = 61;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.SHOW_LINE_SELECTOR.ordinal()] = 62;
            } catch (NoSuchFieldError e) {}
            try {
                is[MessageType.GET_BIOMETRICS_AUTHENTICATION_STATUS.ordinal()] = 63;
            } catch (NoSuchFieldError e) {}
            // Published only after every slot is filled, so the switch never sees a half-built
            // table.
            $EnumSwitchMapping$0 = is;
        }
    }
}
