/*
 * Copies string resource ids from the app's generated R class into fields of the same names, so
 * code in this package can refer to them without importing that R class. The class holds only
 * these ids, with no state or behaviour.
 */
package unnamed;

/**
 * String resource ids of the app update buttons, the connectivity checks, the user agent and the
 * retry action.
 */
public final class AppStrings {
    /**
     * Each value is read from R, so renaming or deleting a string resource breaks compilation
     * here, not at runtime.
     */
    public static final int app_update_button_text = com.callarix.android.mimovistar.es.R.string.app_update_button_text;
    public static final int app_update_not_now = com.callarix.android.mimovistar.es.R.string.app_update_not_now;
    public static final int brand_variant = com.callarix.android.mimovistar.es.R.string.brand_variant;
    public static final int connectivity_diagnostics_call_to_action_settings = com.callarix.android.mimovistar.es.R.string.connectivity_diagnostics_call_to_action_settings;
    public static final int connectivity_mobile_data_disabled = com.callarix.android.mimovistar.es.R.string.connectivity_mobile_data_disabled;
    public static final int connectivity_airplane_mode = com.callarix.android.mimovistar.es.R.string.connectivity_airplane_mode;
    public static final int generic_retry = com.callarix.android.mimovistar.es.R.string.generic_retry;
    public static final int novum_brand_name = com.callarix.android.mimovistar.es.R.string.novum_brand_name;
    public static final int connectivity_sim_in_slot_two = com.callarix.android.mimovistar.es.R.string.connectivity_sim_in_slot_two;

    /**
     * The constructor is private because the class only carries static ids.
     */
    private AppStrings() {
    }
}
