/*
 * Answers a Datamob requirements check with five flags in one reply built from the incoming
 * message. The two input flags are true when the page's value is missing or blank, while the three
 * device flags are true when the requirement is met: at least one active device admin, the secure
 * accessibility setting at 1, and a keyguard reported secure.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.provider.Settings;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.ValidateDatamobRequirementsRequestDTO;
import com.elrefen.web.bridge.ValidateDatamobRequirementsResponseDTO;

import java.util.List;

/**
 * Checks what the Datamob registration needs before it starts: the phone number and token the
 * page gives, an active device admin, accessibility switched on and a screen lock. The page gets
 * each check's result.
 */
public final class DatamobValidateHandler implements MessageHandler<ValidateDatamobRequirementsResponseDTO> {
    public final MessageSender responder;
    public final Context context;

    public DatamobValidateHandler(MessageSender responder, Context context) {
        this.responder = responder;
        this.context = context;
    }

    @Override
    public void handle(Message<? extends ValidateDatamobRequirementsResponseDTO> message) {
        ValidateDatamobRequirementsResponseDTO payload = message.getPayload();
        // A null payload marks both phone number and token invalid; otherwise a value of only
        // spaces, e.g. "  ", trims to empty and counts as invalid.
        boolean invalidPhoneNumber = payload == null || payload.getPhoneNumber().trim().isEmpty();
        boolean invalidToken = payload == null || payload.getTokenPassword().trim().isEmpty();
        DevicePolicyManager policy = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        List<?> admins = policy == null ? null : policy.getActiveAdmins();
        boolean deviceAdmin = admins != null && !admins.isEmpty();
        // An unset setting reads as the default 0 and so counts as switched off.
        boolean accessibility = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean lockPassword = keyguard != null && keyguard.isDeviceSecure();
        responder.sendMessage(message.withPayload(new ValidateDatamobRequirementsRequestDTO(invalidPhoneNumber, invalidToken, deviceAdmin, accessibility, lockPassword)));
    }
}
