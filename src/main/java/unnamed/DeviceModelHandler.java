/*
 * Answers a bridge message with no payload by replying on that same message with the device's
 * Build.MODEL string wrapped in a ModelResponse.
 */
package unnamed;

import android.os.Build;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.ModelResponse;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceModelHandler extends BaseWrapper<Empty, Object> {
    public final DeviceModelUtils systemUtils;

    public DeviceModelHandler(WebMessageSender webMessageSender, DeviceModelUtils systemUtils) {
        super(webMessageSender);
        Intrinsics.checkNotNullParameter(systemUtils, "systemUtils");
        this.systemUtils = systemUtils;
    }

    @Override
    public final Message<ModelResponse> createResponse(Message<Empty> message) {
        // Build.MODEL is read on each call, and the not-null check throws if the platform value is
        // null.
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        return message.withPayload(new ModelResponse(MODEL));
    }

}
