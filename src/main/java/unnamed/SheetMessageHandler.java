/*
 * Entry point for sheet messages: when a message carries a sheet, it launches the sheet-building
 * coroutine on the I/O dispatcher. It passes itself along so that later steps can reach its
 * responder, UI dispatcher, icon policy and context, and these fields are shared by every
 * coroutine and listener it is handed to.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.Sheet;

public final class SheetMessageHandler implements MessageHandler<Sheet> {
    public final DeepLinkHostnames context;
    public final WebMessageSender responder;
    public final CoroutineDispatcher ioScope;
    public final CoroutineDispatcher uiScope;
    public final AccountProvider iconPolicy;

    public SheetMessageHandler(
            DeepLinkHostnames context, WebMessageSender responder, CoroutineDispatcher ioScope,
            CoroutineDispatcher uiScope, AccountProvider iconPolicy) {
        this.context = context;
        this.responder = responder;
        this.ioScope = ioScope;
        this.uiScope = uiScope;
        this.iconPolicy = iconPolicy;
    }

    @Override
    public final void handle(Message<? extends Sheet> message) {
        Optional payload = Optional.ofNullable(message.getPayload());
        Optional launched;
        if (!payload.isPresent()) {
            // launched is empty only when the message had no payload.
            launched = Optional.EMPTY;
        } else {
            Sheet sheetData = (Sheet) payload.value;
            launched = Optional.of(kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ioScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new SheetHandleCoroutine(sheetData, this, (Message<Sheet>) message, null)));
        }
        // The result of the launch, not the payload, is what reaches ifEmpty, together with a
        // HandlerCallback built from this handler and the message.
        launched.ifEmpty(new HandlerCallback(1, this, message));
    }
}
