/*
 * Serialises a bridge message to JSON with Moshi and posts it into the page in the browser view by
 * evaluating a JavaScript call. Every request is logged first. Sending is then skipped for local
 * messages and when the bridge security check refuses.
 */
package unnamed;

import com.squareup.moshi.Types;
import com.elrefen.web.bridge.Message;

import java.lang.reflect.ParameterizedType;

import kotlin.jvm.internal.Intrinsics;

public final class WebMessageSender {

    public final BrowserView webBrowser;

    public final ApplicationContextHolder moshiJson;

    public final AppLogger logger;

    public final WebViewBridgeSecurity shouldUseJavascriptBridge;

    public WebMessageSender(BrowserView webBrowser, ApplicationContextHolder applicationContextHolder, AppLogger appLogger, WebViewBridgeSecurity webViewBridgeSecurity) {
        Intrinsics.checkNotNullParameter(webBrowser, "webBrowser");
        Intrinsics.checkNotNullParameter(applicationContextHolder, "moshiJson");
        Intrinsics.checkNotNullParameter(appLogger, "logger");
        Intrinsics.checkNotNullParameter(webViewBridgeSecurity, "shouldUseJavascriptBridge");
        this.webBrowser = webBrowser;
        this.moshiJson = applicationContextHolder;
        this.logger = appLogger;
        this.shouldUseJavascriptBridge = webViewBridgeSecurity;
    }

    public final void sendMessage(Message<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.logger.log("WebMessageSender", "Message send request for " + message.getType());
        // isLocal may be null, and only an explicit TRUE stops sending, so null counts as not
        // local.
        if (Intrinsics.areEqual(message.isLocal(), Boolean.TRUE)) return;
        // The check is given null, so no URL from this method affects its answer.
        if (!this.shouldUseJavascriptBridge.isUrlTrusted(null)) return;
        // The type is built from the message's runtime class with its generic superclass as
        // argument, so Moshi looks up an adapter for that concrete type.
        ParameterizedType type = Types.newParameterizedType(message.getClass(), message.getClass().getGenericSuperclass());
        Intrinsics.checkNotNullExpressionValue(type, "newParameterizedType(...)");
        String jsonMessage = this.moshiJson.moshi.adapter(type).toJson(message);
        // The JSON is inserted as a JavaScript literal and turned back into a string in the page,
        // so postMessage receives text.
        String statement = "window.__elrefen_webview_bridge.postMessage(JSON.stringify(" + jsonMessage + "))";
        this.webBrowser.evaluateJavascriptExpression(statement, null);
        // Logged only after evaluation was requested, not after the page has handled the message;
        // only the length of the call is logged, not its payload.
        this.logger.log("WebMessageSender", "BRIDGE MESSAGE SENT, length: " + statement.length());
    }
}
