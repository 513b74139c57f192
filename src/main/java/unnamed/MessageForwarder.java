/*
 * Callback bound to one bridge request message. Each call wraps the given bridge result into a
 * response for that message, sends it through the owner's sender, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;

public final class MessageForwarder implements Function1 {
    public final BridgeMessageHandler owner;
    public final Message message;

    public MessageForwarder(BridgeMessageHandler owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Object invoke(Object result) {
        BridgeResult bridgeResult = (BridgeResult) result;
        this.owner.sender.send(BridgeResponses.createResponse(this.message, bridgeResult));
        return Unit.INSTANCE;
    }
}
