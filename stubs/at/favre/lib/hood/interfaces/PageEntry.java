// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): one row of a
// debug page. Written from the project's callers (unnamed.Resource and its entries).
package at.favre.lib.hood.interfaces;

public interface PageEntry<T> {
    /** The value the row shows. */
    T getValue();

    /** The template that draws the row. */
    ViewTemplate<T> flow();

    /** The row as one log line, or null when the row is not logged. */
    String tag();

    /** The row's kind; equal to its template's viewType(). */
    int priority();

    /** Re-reads the row's value; static rows do nothing. */
    void cancel();
}
