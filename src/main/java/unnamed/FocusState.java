/*
 * Focus flag kept in a static Boolean, so every instance, including the shared one, reads and
 * writes the same value.
 */
package unnamed;

public final class FocusState implements FocusCapability {
    /**
     * Null means the flag has not been written yet; getCanFocus throws until setCanFocus has run
     * once.
     */
    public static Boolean canFocusValue;
    public static final FocusState instance = new FocusState();

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw ErrorFactory.illegalState("canFocus is read before it is written");
    }

    @Override
    public final void setCanFocus(boolean z) {
        canFocusValue = Boolean.valueOf(z);
    }
}
