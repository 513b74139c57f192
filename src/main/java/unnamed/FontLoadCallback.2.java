/*
 * Passes the result of a font fetch to the request's callbacks by submitting a task to the given
 * executor; the error code in the result decides whether the success or the failure task is sent.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback {
    public final FontCallbacks.FontRequest fontRequest;
    public final HandlerExecutor executor;

    public FontLoadCallback(FontCallbacks.FontRequest fontRequest, HandlerExecutor handlerExecutor) {
        this.fontRequest = fontRequest;
        this.executor = handlerExecutor;
    }

    public final void onResult(FontFetcher.Result result) {
        // An error code of 0 counts as success and passes the typeface on; any other value, such
        // as 1 or -3, is passed to ProgressNotifier instead.
        if (result.errorCode == 0) {
            Typeface typeface = result.typeface;
            this.executor.execute(new TypefaceCallbackRunnable(this.fontRequest, typeface));
        } else {
            this.executor.execute(new ProgressNotifier(this.fontRequest, result.errorCode));
        }
    }
}
