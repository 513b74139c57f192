/*
 * Four PIN flow modes; each stores its own constant name as value, and values holds them in
 * declaration order.
 */
package unnamed;

public enum PinFlowMode {
    SETUP_PIN("SETUP_PIN"),
    CHANGE_PIN("CHANGE_PIN"),
    DISABLE_PIN("DISABLE_PIN"),
    UNLOCK("UNLOCK");
    
    public static final kotlin.enums.EnumEntries values = kotlin.enums.EnumEntriesKt.enumEntries(new PinFlowMode[]{SETUP_PIN, CHANGE_PIN, DISABLE_PIN, UNLOCK});
    public static final Companion companion = new Companion();
    public final String value;

    public static final class Companion {
    }

    PinFlowMode(String str) {
        this.value = str;
    }
}
