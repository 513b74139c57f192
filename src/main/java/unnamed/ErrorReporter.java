/*
 * Callback contract for reporting an error message and its stack trace against a SheetDialog.
 */
package unnamed;

public interface ErrorReporter {
    void report(SheetDialog dialog, String message, String stackTrace);
}
