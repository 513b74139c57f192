package unnamed;

/**
 * The hide keyboard of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class HideKeyboard {
    public final KeyboardHelper keyboardHelper;

    public HideKeyboard(KeyboardHelper keyboardHelper) {
        this.keyboardHelper = keyboardHelper;
    }
}
