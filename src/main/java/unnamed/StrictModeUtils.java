/*
 * Turns on detection of unbuffered I/O in a StrictMode thread policy builder.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModeUtils {
    public static void enableUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
