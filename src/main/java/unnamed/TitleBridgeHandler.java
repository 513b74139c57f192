/*
 * Answers the web bridge's title message: when a Title payload is present its title is shown in
 * the top bar through the presenter, and the reply is the same message with its payload cleared; a
 * message without payload is answered with an error.
 */
package unnamed;

import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.Title;
import kotlin.jvm.internal.Intrinsics;

public final class TitleBridgeHandler extends BaseWrapper {
    public final WebViewPresenter webBL;

    public TitleBridgeHandler(WebMessageSender webMessageSender, WebViewPresenter webBL) {
        super(webMessageSender);
        Intrinsics.checkNotNullParameter(webBL, "webBL");
        this.webBL = webBL;
    }

    @Override
    public final Message<?> handle(Message<Title> message) {
        Optional optional = OptionalFactory.wrapOptional(message.payload);
        Optional result;
        if (!optional.isPresent()) {
            result = Optional.EMPTY;
        } else {
            Title title = (Title) optional.value;
            WebViewPresenter webViewPresenter = webBL;
            // Only the fourth argument, the title text, is given; every other top-bar argument is
            // null.
            webViewPresenter.updateTopBar(null, null, null, title.title, null, null, null, null, null);
            result = Optional.of(message.withPayload(null));
        }
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        // Without a payload the request is answered with a bad-request error
        Object error = message.withError(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
        Object value = result.value;
        // The error reply is built on both paths but returned only when result holds no value.
        return (Message) (value != null ? value : error);
    }
}
