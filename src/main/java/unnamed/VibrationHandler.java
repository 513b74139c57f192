package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import com.elrefen.web.bridge.VibrationType;
import com.elrefen.web.bridge.Vibration;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Vibrates the device: one short pulse for success, three for an error.
 */
public final class VibrationHandler extends BaseWrapper<Vibration, Object> {
    public final Context context;

    public VibrationHandler(MessageSender responder, Context context) {
        super(responder);
        this.context = context;
    }

    @Override
    public Message<?> createResponse(Message<Vibration> message) {
        Vibration vibration = message.getPayload();
        if (vibration == null) return message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing payload");
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "No vibrator");
        long[] pattern = vibration.getType() == VibrationType.ERROR ? new long[]{0, 80, 80, 80, 80, 80} : new long[]{0, 60};
        vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        return message.withPayload(null);
    }
}
