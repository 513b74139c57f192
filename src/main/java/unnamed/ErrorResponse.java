package unnamed;

/**
 * Error category carrying the same four fields as its query descriptor.
 */
public final class ErrorResponse extends QueryDescriptor implements ErrorCategory {
    public ErrorResponse(int i, String str, String str2, String str3) {
        super(i, str, str2, str3);
    }
}
