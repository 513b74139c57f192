/*
 * Holds an ordered list of pages together with a config, and sends refresh and log calls to each
 * page in list order. Pages are read by index, with the first page at index 0. Equality and the
 * hash code both combine the list and the config.
 */
package unnamed;

import at.favre.lib.hood.interfaces.Page;
import at.favre.lib.hood.interfaces.Pages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageStack implements Pages {

    /**
     * Starts empty, and getFirstPage throws until a page is in it.
     */
    public final ArrayList pages;

    public final Settings2 config;

    public PageStack(Settings2 config) {
        this.pages = new ArrayList();
        this.config = config;
    }

    @Override
    public final Settings2 getConfig() {
        return this.config;
    }

    @Override
    public final Page getFirstPage() {
        // An empty list throws rather than returning null: size 0 fails, while size 1 returns
        // element 0.
        if (this.pages.size() >= 1) return (Page) this.pages.get(0);
        throw new IllegalStateException("no pages added - add with addNewPage() first");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        Class<?> clazz = PageStack.class;
        Class<?> clazz2 = object.getClass();
        // Requires an exact class match, so only another PageStack can be equal.
        if (clazz != clazz2) {
            return false;
        }
        PageStack pageStack = (PageStack) object;
        Settings2 otherConfig = pageStack.config;
        ArrayList otherPages = pageStack.pages;
        ArrayList pages = this.pages;
        // Both sides are compared null-tolerantly, pages first and then config, and both must
        // match.
        if (pages != null ? pages.equals(otherPages) : otherPages == null) {
            Settings2 config = this.config;
            return config != null ? config.equals(otherConfig) : otherConfig == null;
        }
        return false;
    }

    @Override
    public final void refreshData() {
        Iterator iterator = this.pages.iterator();
        while (iterator.hasNext()) {
            Page page = (Page) iterator.next();
            page.refreshData();
        }
    }

    @Override
    public final Page getPage(int n) {
        // An index outside 0 to size minus 1 makes ArrayList throw IndexOutOfBoundsException.
        return (Page) this.pages.get(n);
    }

    @Override
    public final void log(String string) {
        // The message is written under the config's name as the log tag.
        android.util.Log.i(this.config.name, string);
    }

    @Override
    public final List<Page> getAll() {
        // Returns the backing list itself, so changes made through it change this stack and its
        // equality and hash.
        return this.pages;
    }

    @Override
    public final void logPages() {
        Iterator iterator = this.pages.iterator();
        while (iterator.hasNext()) {
            Page page = (Page) iterator.next();
            page.logPage();
        }
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.pages;
        // Uses the usual 31 multiplier. For example, a pages hash of 2 and a config hash of 5 give
        // 2 * 31 + 5 = 67.
        int n = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        Settings2 config = this.config;
        return n + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final int size() {
        return this.pages.size();
    }
}
