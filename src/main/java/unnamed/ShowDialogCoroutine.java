/*
 * Coroutine body that creates a SheetDialog from the builder's config (context, content, item and
 * dismiss listeners, style) and shows it. SheetHandleCoroutine launches it on the handler's UI
 * dispatcher once all sections and both listeners are set.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elrefen.web.bridge.messagehandlers.SheetMessageHandler$handle$1$1$3", f = "SheetMessageHandler.kt", l = {}, m = "invokeSuspend")
public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetBuilder builder;

    public ShowDialogCoroutine(SheetBuilder builder, Continuation<? super ShowDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.builder = builder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is ignored, and each new instance keeps the same builder.
        return (Continuation<Unit>) (Continuation) new ShowDialogCoroutine(builder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowDialogCoroutine) (Object) create((CoroutineScopeProvider) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        SheetDialogConfig config = builder.config;
        // The dialog is built from the config as it stands when this body runs on the dispatcher,
        // not as it was at launch.
        new SheetDialog(config.context, config.content, config.itemListener, config.dismissListener, config.style).show();
        return Unit.INSTANCE;
    }
}
