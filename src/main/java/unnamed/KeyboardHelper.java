package unnamed;

/**
 * The soft keyboard helper the app component hands to the screens that hide the keyboard.
 */
public final class KeyboardHelper {
    public KeyboardHelper() {
    }
}
