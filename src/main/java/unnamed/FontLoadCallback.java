/*
 * Turns a font-loading callback into the result of a pending continuation. onLoaded resumes the
 * continuation with the Typeface. onFailed resumes it with an IllegalStateException whose message
 * names the font request and the numeric reason code.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends FontResources.Callback {
    public final PendingContinuation continuation;
    public final ResourceFont fontRequest;

    public FontLoadCallback(PendingContinuation continuation, ResourceFont fontRequest) {
        this.continuation = continuation;
        this.fontRequest = fontRequest;
    }

    @Override
    public final void onFailed(int reason) {
        String message = "Unable to load font " + fontRequest + " (reason=" + reason + ")";
        IllegalStateException exception = new IllegalStateException(message);
        continuation.resumeWithError(exception);
    }

    @Override
    public final void onLoaded(Typeface tf) {
        continuation.resumeWith(tf);
    }
}
