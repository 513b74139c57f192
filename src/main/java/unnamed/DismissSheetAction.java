/*
 * When run, and only if the guard flag is unset, changes the held sheet response to the DISMISS
 * action and sends it back as the payload of the original bridge message.
 */
package unnamed;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.SheetMessageResponse;

import kotlin.jvm.functions.Function0;

public final class DismissSheetAction implements Function0 {
    public final DismissFlag guard;
    public final SheetMessageHandler bridge;
    public final Message message;
    public final SerializableHolder responseHolder;

    public DismissSheetAction(DismissFlag dismissFlag, SerializableHolder serializableHolder, SheetMessageHandler sheetMessageHandler, Message message) {
        this.guard = dismissFlag;
        this.responseHolder = serializableHolder;
        this.bridge = sheetMessageHandler;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        if (!this.guard.value) {
            SerializableHolder serializableHolder = this.responseHolder;
            SheetMessageResponse sheetMessageResponse = (SheetMessageResponse) serializableHolder.value;
            // The copy replaces the value in the holder, so anything else reading the holder later
            // also sees DISMISS; the response is sent from the holder after the update.
            serializableHolder.value = SheetMessageResponse.copyWith(sheetMessageResponse, SheetMessageResponse.SheetResponseAction.DISMISS, 2);
            this.bridge.responder.respond(this.message.withPayload((SheetMessageResponse) this.responseHolder.value));
        }
        return kotlin.Unit.INSTANCE;
    }
}
