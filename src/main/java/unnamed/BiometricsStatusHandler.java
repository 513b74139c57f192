/*
 * Answers a page's biometrics query at once. handle maps the biometric manager's canAuthenticate
 * result to a status string and sends it back on the same message, as a one-entry map under
 * "status".
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;

import java.util.Collections;

/**
 * Tells the page whether the device can authenticate with biometrics: "available",
 * "none_enrolled", "no_hardware" or "unavailable", as the system's biometric manager answers.
 */
public final class BiometricsStatusHandler implements MessageHandler<Empty> {
    public final MessageSender responder;
    public final Context context;

    public BiometricsStatusHandler(MessageSender responder, Context context) {
        this.responder = responder;
        this.context = context;
    }

    @Override
    public void handle(Message<? extends Empty> message) {
        BiometricManager manager = (BiometricManager) context.getSystemService(Context.BIOMETRIC_SERVICE);
        String status;
        // A missing manager counts as no hardware, so the answer is "no_hardware". Every other
        // result code, such as hardware being unavailable, falls through to "unavailable".
        switch (manager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE : manager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                status = "available";
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                status = "none_enrolled";
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                status = "no_hardware";
                break;
            default:
                status = "unavailable";
        }
        // Nothing is cached, so each query reads the manager again and gets exactly one answer.
        responder.sendMessage(message.withPayload(Collections.singletonMap("status", status)));
    }
}
