/*
 * Holds an Android Context together with a TelephonyManager, both fixed at construction in final
 * fields.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyInfo {
    public final Context context;
    public final TelephonyManager telephonyManager;

    public TelephonyInfo(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }
}
