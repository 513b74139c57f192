/*
 * Unchecked exception that declares no fields or constructors, so it is thrown without a message.
 */
package unnamed;

public final class UnexpectedStateException extends RuntimeException {
}
