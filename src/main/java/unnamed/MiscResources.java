/*
 * Holds fixed integer resource IDs for autofill and tooltip strings.
 */
package unnamed;

public final class MiscResources {
    public static int autofill = 2131951728;
    public static int tooltip_description = 2131952716;
    public static int tooltip_label = 2131952717;
}
