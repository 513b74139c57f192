/*
 * Answers bridge messages in one of two ways chosen by mode. Mode 0 turns navigation requests into
 * calls that open settings screens. Any other mode records an ACCOUNT status report as a
 * timestamped event in the stored history. The source object given at construction is cast to the
 * type the chosen mode expects, so mode and source must match. Each path returns either an
 * empty-payload reply to the same message or a BAD_REQUEST error.
 */
package unnamed;

import com.elrefen.apprating.data.api.AccountStatusEventDTO;
import com.elrefen.apprating.data.api.StatusEventsDTO;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.InternalNavigationDTO;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.StatusReportDTO;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsMessageHandler extends BaseWrapper {
    /**
     * 0 selects navigation handling, and every other value selects status recording.
     */
    public final int mode;
    /**
     * Expected to be SettingsActions for mode 0 and WidgetUpdateInjector otherwise, and a mismatch
     * fails with ClassCastException in createResponse.
     */
    public final Object delegate;

    public SettingsMessageHandler(MessageSender delegate, Object source, int mode) {
        super(delegate);
        this.mode = mode;
        this.delegate = source;
    }

    @Override
    public final Message createResponse(Message send) {
        int i2 = mode;
        Object m = delegate;
        switch (i2) {
            case 0: {
                SettingsActions setting = (SettingsActions) m;
                InternalNavigationDTO nav = (InternalNavigationDTO) send.getPayload();
                if (nav == null) {
                    return send.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
                }
                String feature = nav.getFeature();
                // A null feature skips the switch and falls through to the invalid-feature error,
                // as does any name not listed.
                if (feature != null) {
                    switch (feature) {
                        // Contact and location requests share one target, the system settings
                        // screen.
                        case "contact-settings":
                        case "location-settings":
                            setting.openSystemSettings();
                            return send.withPayload(null);
                        case "notification-settings":
                            setting.openNotificationSettings();
                            return send.withPayload(null);
                        default:
                            break;
                    }
                }
                return send.createErrorResponse(ErrorType.BAD_REQUEST, Message.invalidPayloadMessage("feature", feature));
            }
            default: {
                Optional maybe = Optional.ofNullable(send.getPayload());
                Optional result;
                if (!maybe.isPresent()) {
                    result = Optional.EMPTY;
                } else {
                    StatusReportDTO status = (StatusReportDTO) maybe.value;
                    Message response;
                    // Feature names are compared case-sensitively, so only the exact string
                    // ACCOUNT is recorded.
                    if (Intrinsics.areEqual(status.getFeature(), "ACCOUNT")) {
                        WidgetUpdateInjector injector = (WidgetUpdateInjector) m;
                        String statusName = status.getStatus().name();
                        String reason = status.getReason();
                        AccountStatusRecorder recorder = (AccountStatusRecorder) ((InstanceHolder) injector.value).instance;
                        // If statusName is null nothing is stored, yet the reply is still an empty
                        // success.
                        if (statusName != null) {
                            StatusEventsStore store = recorder.store;
                            // Seconds since the epoch, truncated to int.
                            Integer timestamp = (int) (System.currentTimeMillis() / 1000);
                            AccountStatusEventDTO event = new AccountStatusEventDTO(statusName, timestamp, reason);
                            // With no saved history a new one-element list is started; otherwise
                            // the event is appended to the stored list, which is trimmed before
                            // saving.
                            Object saved = Optional.ofNullable(store.storage.getValue(StatusEventsKeys.STATUS_EVENTS, StatusEventsDTO.class)).value;
                            if (saved != null) {
                                List<AccountStatusEventDTO> events = ((StatusEventsDTO) saved).getStatusEvents();
                                events.add(event);
                                // Keep at most 200 stored events
                                List list = CollectionUtils.takeLast(200, events);
                                kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
                                // The saved record pairs the latest status name with the trimmed
                                // event list.
                                store.saveStatusEvents(new StatusEventsDTO(statusName, list));
                            } else {
                                ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new AccountStatusEventDTO[]{event});
                                store.saveStatusEvents(new StatusEventsDTO(statusName, list));
                            }
                        }
                        response = send.withPayload(null);
                    } else {
                        response = send.createErrorResponse(ErrorType.BAD_REQUEST, Message.invalidPayloadMessage("feature", status.getFeature()));
                    }
                    result = Optional.of(response);
                }
                // This error is built on every call but returned only when the payload was absent.
                Object noPayload = send.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
                Object value = result.value;
                return (Message) (value != null ? value : noPayload);
            }
        }
    }
}
