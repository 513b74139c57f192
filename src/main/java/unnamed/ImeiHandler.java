package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.ImeiInfoResponseDTO;
import com.elrefen.web.bridge.Message;

/**
 * Answers the page with the device's IMEI as the telephony service reports it (null on a device
 * without one); without the permission to read it the page gets UNAUTHORIZED.
 */
public final class ImeiHandler implements MessageHandler<Empty> {
    public final MessageSender responder;
    public final Context context;

    public ImeiHandler(MessageSender responder, Context context) {
        this.responder = responder;
        this.context = context;
    }

    @Override
    public void handle(Message<? extends Empty> message) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei;
        try {
            imei = telephony == null ? null : telephony.getImei();
        } catch (SecurityException e) {
            responder.sendMessage(message.createErrorResponse(ErrorType.UNAUTHORIZED, "Phone state permission is not granted"));
            return;
        }
        responder.sendMessage(message.withPayload(new ImeiInfoResponseDTO(imei)));
    }
}
