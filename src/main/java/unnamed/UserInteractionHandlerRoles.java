package unnamed;
import kotlin.Unit;

import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;

/**
 * UserInteractionHandler's non-zero case: nothing builds it. Left out of the build: BridgeResult
 * and BridgeResponses (an asynchronous bridge handler's result and the answer built from it) are
 * not in the tree.
 */
public final class UserInteractionHandlerRoles implements Function1 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public UserInteractionHandlerRoles(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.caseIndex) {
            default:
                BridgeMessageHandler handler = (BridgeMessageHandler) this.firstArg;
                Message message = (Message) this.secondArg;
                BridgeResult bridgeResult = (BridgeResult) arg;

                // Answers the original bridge message with the result.
                handler.responder.send(BridgeResponses.build(message, bridgeResult));
                return Unit.INSTANCE;
        }
    }

}
