package unnamed;

import android.content.Context;

/**
 * Gives access to the HNI (MCC+MNC) of the SIM in a slot; SimSlotAllowlistChecker reads the
 * subscriptions through its context.
 */
public final class HniCodeProvider {
    public final Context context;

    public HniCodeProvider(Context context) {
        this.context = context;
    }
}
