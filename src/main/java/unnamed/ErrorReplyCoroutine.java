/*
 * Coroutine body that answers a sheet message with a BAD_REQUEST error reading "Content not
 * recognized", sent through the handler's responder. SheetHandleCoroutine launches it on the
 * handler's UI dispatcher when the sheet holds a default content kind, and in that case builds no
 * dialog.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.Sheet;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elrefen.web.bridge.messagehandlers.SheetMessageHandler$handle$1$1$2", f = "SheetMessageHandler.kt", l = {}, m = "invokeSuspend")
public final class ErrorReplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetMessageHandler handler;
    public final Message<Sheet> message;

    // Arity 2 fits the invoke(scope, continuation) shape. Handler and message are kept so that
    // create can rebuild an identical instance.
    public ErrorReplyCoroutine(SheetMessageHandler handler, Message<Sheet> message, Continuation<? super ErrorReplyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance bound to the new continuation and carries over handler and
        // message. The scope argument is not used.
        return (Continuation<Unit>) (Continuation) new ErrorReplyCoroutine(handler, message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ErrorReplyCoroutine) (Object) create((CoroutineScopeProvider) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resume value holds a failure, before any reply is sent.
        kotlin.ResultKt.throwOnFailure(value);
        WebMessageSender sender = handler.responder;
        ErrorType type = ErrorType.BAD_REQUEST;
        sender.sendMessage(message.createErrorResponse(type, "Content not recognized"));
        return Unit.INSTANCE;
    }
}
