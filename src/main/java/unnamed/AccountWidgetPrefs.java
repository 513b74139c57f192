/*
 * Holds six preference keys for the account widget, each a ValueWrapper built with the same second
 * argument, 5.
 */
package unnamed;

public final class AccountWidgetPrefs {

    public static final ValueWrapper WIDGET_DATA = new ValueWrapper("prefs.accountwidget.widgetdata_", 5);

    public static final ValueWrapper WIDGET_DATA_ERROR = new ValueWrapper("prefs.accountwidget.widgetdataerror_", 5);

    /**
     * Five of the six keys end in an underscore; this is the only one without one.
     */
    public static final ValueWrapper SUBSCRIPTIONS = new ValueWrapper("prefs.accountwidget.subscriptions", 5);

    public static final ValueWrapper CURRENT_SUBSCRIPTION = new ValueWrapper("prefs.accountwidget.subscriptions.current_", 5);

    public static final ValueWrapper CURRENT_NATIVE_TYPE = new ValueWrapper("prefs.accountwidget.nativetype.current_", 5);

    public static final ValueWrapper CURRENT_BACKGROUND_COLOR = new ValueWrapper("prefs.accountwidget.backgroundcolor.current_", 5);
}
