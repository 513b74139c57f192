/*
 * Answers a web bridge message by sending back the same message carrying a TACResponseDTO. The DTO
 * holds the telephony manager's type allocation code, or null below API level Q. Both fields are
 * untyped, and handle casts them to WebMessageSender and TelephonyInfo. Objects passed through the
 * second constructor must therefore be of those types, or handle throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.TACResponseDTO;
import kotlin.jvm.internal.Intrinsics;

public final class TypeAllocationCodeResponder implements MessageHandler {
    public final Object responder;
    public final Object deviceInfo;

    public TypeAllocationCodeResponder(Object responder, Object deviceInfo) {
        this.responder = responder;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void handle(Message message) {
        ((WebMessageSender) this.responder).sendMessage(message.withPayload(new TACResponseDTO(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                ((TelephonyInfo) this.deviceInfo).telephonyManager.getTypeAllocationCode() : null)));
    }

    public TypeAllocationCodeResponder(Activity activity, LoginStateChecker loginStateChecker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.responder = activity;
        this.deviceInfo = loginStateChecker;
    }
}
