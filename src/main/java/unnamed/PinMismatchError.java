package unnamed;

/**
 * The failure of a PIN check: no salt or PIN was given, or the PIN does not match the stored one.
 */
public final class PinMismatchError extends Exception {
}
