/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class ApiRuntimeException extends RuntimeException {
    public ApiRuntimeException(String str) {
        super(str);
    }
}
