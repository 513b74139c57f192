// Stand-in for androidx.biometric BiometricManager under the short names the callers use (d, built
// from its injector d.c, with a for canAuthenticate).
package androidx.biometric;

import android.content.Context;

public class d extends BiometricManager {
    public d(c injector) {
        super(injector.context);
    }

    public int a(int authenticators) {
        return canAuthenticate(authenticators);
    }

    public static class c {
        final Context context;

        public c(Context context) {
            this.context = context;
        }
    }
}
