// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): one page of
// rows. Members are those the project's callers use (PageStack, the debug overlay and the web
// mode detail screen).
package at.favre.lib.hood.interfaces;

import java.util.List;

public interface Page {
    void add(PageEntry<?> entry);

    /** Removes every row. */
    void clear();

    /** The live list of rows. */
    List<PageEntry<?>> getEntries();

    /** Re-reads every row's value. */
    void refreshData();

    /** Writes every logged row to the log. */
    void logPage();
}
