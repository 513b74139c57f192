/*
 * Constants for the string resources of the device authentication screen and its logout dialog,
 * each copied from the app's generated R.string class so other code can refer to them in one
 * place.
 */
package unnamed;

/**
 * String resource ids of the device authentication screen and its logout dialog.
 */
public final class SecureSessionStringIds {
    public static final int device_authentication_logout_dialog_description = com.callarix.android.mimovistar.es.R.string.device_authentication_logout_dialog_description;
    public static final int device_authentication_logout_dialog_negative = com.callarix.android.mimovistar.es.R.string.device_authentication_logout_dialog_negative;
    public static final int device_authentication_logout_dialog_positive = com.callarix.android.mimovistar.es.R.string.device_authentication_logout_dialog_positive;
    public static final int device_authentication_screen_link_button = com.callarix.android.mimovistar.es.R.string.device_authentication_screen_link_button;

    /**
     * The private constructor keeps the class from being instantiated, because it only holds the
     * constants.
     */
    private SecureSessionStringIds() {
    }
}
