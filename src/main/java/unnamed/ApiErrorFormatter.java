package unnamed;

/**
 * The text an API failure is logged with: the failure's own description.
 */
public final class ApiErrorFormatter {
    private ApiErrorFormatter() {
    }

    public static String format(ErrorPayload error) {
        return String.valueOf(error);
    }
}
