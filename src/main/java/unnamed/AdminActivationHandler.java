/*
 * Answers an admin-activation request: handling a message starts the device-admin flow held by
 * DeviceAdminRequester on the stored Activity, then replies on the same message with a
 * RequestDatamobDeviceAdminResponseDTO. The message's Empty payload is not read. The reply is sent
 * right after start returns and always carries true, whatever the flow's outcome.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.RequestDatamobDeviceAdminResponseDTO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for AdminActivation Messages
 */
public final class AdminActivationHandler implements MessageHandler<Empty> {

    public final Activity activity;

    public final DeviceAdminRequester deviceAdmin;

    public final WebMessageSender responder;


    /**
     * Only activity and resultHandler are null-checked; resultHandler is not stored, and
     * deviceAdmin and responder are kept unchecked.
     */
    public AdminActivationHandler(final Activity activity, final DeviceAdminRequester deviceAdmin, final ForResultStarter resultHandler, final WebMessageSender responder) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resultHandler, "resultHandler");
        this.activity = activity;
        this.deviceAdmin = deviceAdmin;
        this.responder = responder;
    }

    @Override
    public final void handle(Message<? extends Empty> message) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        ((FlowData) this.deviceAdmin.flowHolder.flow).start(activity);

        //noinspection rawtypes
        final Message theMessage = message.withPayload(new RequestDatamobDeviceAdminResponseDTO(true));
        // A failure in start above throws before this line, so no reply is sent in that case.
        this.responder.sendMessage(theMessage);
    }
}
