// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): the pages a
// HoodDebugPageView shows. unnamed.PageStack implements it; members are those its overrides and
// the project's callers use. Project types come back as the wider Object/Page.
package at.favre.lib.hood.interfaces;

import at.favre.lib.hood.page.SimpleDebugPage;

import java.util.List;

public interface Pages {
    /** The configuration the pages were made with. */
    Object getConfig();

    /** Logs a message under the configuration's tag. */
    void log(String message);

    /** Re-reads the values of every page. */
    void refreshData();

    /** Logs every page. */
    void logPages();

    /** The first page; throws when there is none. */
    Page getFirstPage();

    Page getPage(int index);

    List<Page> getAll();

    int size();

    /** Adds an empty page at the end and returns it. */
    default Page addNewPage() {
        Page page = new SimpleDebugPage(this);
        getAll().add(page);
        return page;
    }

    /** Empties every page; the pages themselves stay. */
    default void clear() {
        for (Page page : getAll()) {
            page.clear();
        }
    }
}
