/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

public final class ApiException extends RuntimeException {
    public ApiException(String str) {
        super(str);
    }
}
