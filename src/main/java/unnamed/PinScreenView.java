package unnamed;

/**
 * The PIN screen as its keypad sees it: each digit key pressed is handed to the screen.
 */
public interface PinScreenView {
    void onDigitPressed(int digit);
}
