package unnamed;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.Sheet;
import com.elrefen.web.bridge.SheetMessageResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Answers the sheet message when the sheet is closed, with the response recorded so far, unless
 * an auto-submitted selection already answered it.
 */
public final class SheetDismissListener implements Function0<Unit> {
    public final DismissFlag dismissFlag;
    public final SerializableHolder<SheetMessageResponse> responseHolder;
    public final SheetMessageHandler handler;
    public final Message<Sheet> message;

    public SheetDismissListener(DismissFlag dismissFlag, SerializableHolder<SheetMessageResponse> responseHolder, SheetMessageHandler handler, Message<Sheet> message) {
        this.dismissFlag = dismissFlag;
        this.responseHolder = responseHolder;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        if (!dismissFlag.dismissed) {
            dismissFlag.dismissed = true;
            handler.responder.sendMessage(message.withPayload(responseHolder.value));
        }
        return Unit.INSTANCE;
    }
}
