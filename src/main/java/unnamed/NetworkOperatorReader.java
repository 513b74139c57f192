package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The network operator reader of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class NetworkOperatorReader {
    public final Context context;
    public final TelephonyManager manager;

    public NetworkOperatorReader(Context context, TelephonyManager manager) {
        this.context = context;
        this.manager = manager;
    }
}
