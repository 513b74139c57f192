package unnamed;

import android.util.Log;

import com.elrefen.commons.log.Logger;

/**
 * The sink the logger starts with: writes each origin tag to the platform log, until the
 * application swaps in its own sink.
 */
public final class DefaultLogSink implements Logger.Sink {
    @Override
    public final void write(String logOrigin) {
        Log.d("Logger", String.valueOf(logOrigin));
    }
}
