/*
 * Lists three device-authentication actions, each with a string value equal to its own name, and
 * builds entries from them in declaration order.
 */
package unnamed;

public enum DeviceAuthAction
{

    ENABLE_DEVICE_AUTHENTICATION("ENABLE_DEVICE_AUTHENTICATION"),

    DISABLE_DEVICE_AUTHENTICATION("DISABLE_DEVICE_AUTHENTICATION"),

    UNLOCK("UNLOCK");

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(new DeviceAuthAction[] {
        ENABLE_DEVICE_AUTHENTICATION, DISABLE_DEVICE_AUTHENTICATION, UNLOCK
    });
    public static final Companion COMPANION = new Companion();
    public final String value;

    DeviceAuthAction(String s)
    {
        value = s;
    }


    public static final class Companion
    {
    }

}
