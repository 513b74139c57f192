/*
 * Error callback for a failed attempt to open the avatar flow: it answers the original web bridge
 * message with an internal-error response, sent through the owner's web message sender.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarFlowErrorHandler implements Function1 {
    public final MessageSender owner;
    public final Message $message;

    public AvatarFlowErrorHandler(MessageSender messageSender, Message message) {
        this.owner = messageSender;
        this.$message = message;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The exception is only checked for null and its details are not passed on, so the reply
        // always carries the same fixed text.
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        WebMessageSender webMessageSender = this.owner.webMessageSender;
        ErrorType type = ErrorType.INTERNAL_ERROR;
        webMessageSender.sendMessage(this.$message.createErrorResponse(type, "Error opening avatar flow"));
        return Unit.INSTANCE;
    }
}
