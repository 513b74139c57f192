package unnamed;

/**
 * Turns the keypad's digits into the key codes the PIN input reacts to; the PIN screen keeps one.
 */
public final class DigitKeyCodeMapper {
}
