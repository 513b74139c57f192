/*
 * Writes info and debug log lines that each carry a per-instance id prefix, so lines from
 * different logger instances can be told apart.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewDebugLogger {
    public final int instanceId;

    public WebViewDebugLogger(SequenceCounter webViewDebugLoggerInstanceIdProvider) {
        Intrinsics.checkNotNullParameter(webViewDebugLoggerInstanceIdProvider, "webViewDebugLoggerInstanceIdProvider");
        // The id comes from a shared counter that is incremented once per construction, so each
        // logger takes the next number.
        this.instanceId = webViewDebugLoggerInstanceIdProvider.counter.incrementAndGet();
    }

    public final void logInfo(String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.info(tag, withInstanceId(message));
    }

    public final String withInstanceId(String str) {
        // Instance 3 logging hello writes wv_id=3 - hello.
        return "wv_id=" + this.instanceId + " - " + str;
    }

    public final void logDebug(String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.debug(tag, withInstanceId(message));
    }
}
