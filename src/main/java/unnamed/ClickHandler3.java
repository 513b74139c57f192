/*
 * Handles a bridge message with an empty payload. It reads text from the provider as a promise,
 * chains a transform step that gets this handler and the message, then chains a callback given the
 * same two and a 0 argument, both through the library object a.a.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;

public final class ClickHandler3 implements MessageHandler<Empty> {
    public final FileReader accountProvider;
    public final WebMessageSender view;

    public ClickHandler3(WebMessageSender view, FileReader accountProvider) {
        this.view = view;
        this.accountProvider = accountProvider;
    }

    @Override
    public void handleMessage(Message<Empty> message) {
        Promise sessionPromise = this.accountProvider.readText();
        com.elrefen.deferred.r.b.a promiseFactory = com.elrefen.deferred.r.b.a.a;
        com.elrefen.deferred.p.c(com.elrefen.deferred.p.b(sessionPromise, promiseFactory, new MessageTransform(this, message)), promiseFactory,
                new MessageCallback(this, message, 0));
    }
}
