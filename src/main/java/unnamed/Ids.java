package unnamed;

import com.callarix.android.mimovistar.es.R;

/**
 * View ids of the security settings fragment's layout.
 */
public final class Ids {
    public static final int enable_fingerprint_row = R.id.enable_fingerprint_row;
    public static final int enable_pin_row = R.id.enable_pin_row;
    public static final int change_pin = R.id.change_pin;

    private Ids() {
    }
}
