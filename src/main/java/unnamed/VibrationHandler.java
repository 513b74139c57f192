package unnamed;

import android.content.Context;
import android.os.Vibrator;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.Vibration;
import com.elrefen.web.bridge.VibrationType;

/**
 * Vibrates the device as the page asks: one short pulse for a success, two for an error. The page
 * is answered with the same message.
 */
public final class VibrationHandler extends BaseWrapper<Vibration, Object> {
    /** Off and on times, in milliseconds, of the two patterns. */
    public static final long[] SUCCESS_PATTERN = {0, 50};
    public static final long[] ERROR_PATTERN = {0, 60, 80, 60};

    public final Context context;

    public VibrationHandler(MessageSender responder, Context context) {
        super(responder);
        this.context = context;
    }

    @Override
    public Message<?> createResponse(Message<Vibration> message) {
        Vibration vibration = message.getPayload();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibration != null && vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(vibration.getType() == VibrationType.ERROR ? ERROR_PATTERN : SUCCESS_PATTERN, -1);
        }
        return message;
    }
}
