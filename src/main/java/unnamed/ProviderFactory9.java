/*
 * Provider that builds one of two objects from two upstream providers, chosen by the type given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class ProviderFactory9 implements Provider5 {

    public final int type;

    public final Provider6 first;

    public final Provider6 second;

    public ProviderFactory9(final Provider6 first, final Provider6 second, final int n) {
        this.type = n;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        final int type = this.type;
        Object o;
        // Type 0 yields a DeviceInfoProvider and needs second to be a ServiceFactory10, or a
        // ClassCastException follows. Every other value, such as 1 or 5, yields TelephonyInfo from
        // a Context and a TelephonyManager.
        if (type == 0) {
            o = new DeviceInfoProvider((ResourceProvider) this.first.get(), (SharedSettings) ((ServiceFactory10)this.second).get());
        }
        else {
            o = new TelephonyInfo((Context) this.first.get(), (TelephonyManager) this.second.get());
        }
        return o;
    }
}
