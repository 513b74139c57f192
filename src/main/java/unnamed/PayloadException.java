/*
 * A checked exception that carries only a message string.
 */
package unnamed;

public final class PayloadException extends Exception {
    public PayloadException(String str) {
        super(str);
    }
}
