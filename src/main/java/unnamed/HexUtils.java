/*
 * Collects small unrelated helpers and shared static data: a plain progress dialog factory, a
 * CancellationException builder that keeps its cause, and a check for whether a Spanned holds any
 * span of a type.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Spanned;

import java.util.concurrent.CancellationException;

public final class HexUtils {

    /**
     * Builds the progress dialog a screen shows while it loads.
     */
    public ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final int[] tmpInts = new int[2];
    public static final Object lock = new Object();

    public static final CancellationException createCancellation(String cause, Throwable th) {
        CancellationException cancellationException = new CancellationException(cause);
        // CancellationException has no constructor that takes a cause, so the cause is attached
        // with initCause.
        cancellationException.initCause(th);
        return cancellationException;
    }

    public static final boolean hasSpanOfType(Spanned spanned, Class cls) {
        // nextSpanTransition returns the limit when no span of cls begins or ends after the start,
        // so any other result means at least one such span exists; starting at -1 lets a span
        // beginning at 0 count.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }
}
