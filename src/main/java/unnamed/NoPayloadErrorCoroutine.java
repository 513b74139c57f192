/*
 * Coroutine body that replies to a sheet message with a BAD_REQUEST error carrying the NO_PAYLOAD
 * description, sent through the handler's responder. It matches ErrorReplyCoroutine, except that
 * the error text comes from an ErrorDescription value rather than a literal string.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.Sheet;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elrefen.web.bridge.messagehandlers.SheetMessageHandler$handle$2$1", f = "SheetMessageHandler.kt", l = {}, m = "invokeSuspend")
public final class NoPayloadErrorCoroutine extends SuspendLambda implements Function2 {
    public final SheetMessageHandler handler;
    public final Message<Sheet> message;

    // Arity 2 fits invoke(scope, continuation). Handler and message are stored so that create can
    // copy them into each new instance.
    public NoPayloadErrorCoroutine(SheetMessageHandler handler, Message<Sheet> message, Continuation<? super NoPayloadErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NoPayloadErrorCoroutine(handler, message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Creates a fresh instance for the given continuation and runs its body at once, with Unit
        // as the resume value.
        return ((NoPayloadErrorCoroutine) (Object) create((CoroutineScopeProvider) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        TypeCasting.throwOnFailure(value);
        WebMessageSender sender = handler.responder;
        ErrorType type = ErrorType.BAD_REQUEST;
        // NO_PAYLOAD is passed as a description object, so createErrorResponse here takes that
        // value rather than a plain message string.
        ErrorDescription description = ErrorDescription.NO_PAYLOAD;
        sender.sendMessage(message.createErrorResponse(type, description));
        return Unit.INSTANCE;
    }
}
