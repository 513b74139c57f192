package unnamed;

/**
 * Error category carrying the same four fields as its query descriptor (defaults, namespace,
 * protocol version, operation).
 */
public final class ErrorResponse extends Gi2QueryDescriptor implements ErrorCategory {
    public ErrorResponse(int i, String str, String str2, String str3) {
        super(i, str, str2, str3);
    }
}
