// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): a plain page
// that keeps its rows in a list. Made by Pages.addNewPage() and by the project's page stacks.
package at.favre.lib.hood.page;

import android.util.Log;

import at.favre.lib.hood.interfaces.Page;
import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.Pages;

import java.util.ArrayList;
import java.util.List;

public class SimpleDebugPage implements Page {
    private final Pages parent;
    private final List<PageEntry<?>> entries = new ArrayList<>();

    public SimpleDebugPage(Pages parent) {
        this.parent = parent;
    }

    @Override
    public void add(PageEntry<?> entry) {
        entries.add(entry);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public List<PageEntry<?>> getEntries() {
        return entries;
    }

    @Override
    public void refreshData() {
        for (PageEntry<?> entry : entries) {
            entry.cancel();
        }
    }

    @Override
    public void logPage() {
        StringBuilder text = new StringBuilder();
        for (PageEntry<?> entry : entries) {
            String line = entry.tag();
            if (line != null) {
                text.append(line).append('\n');
            }
        }
        Log.i("Hood", text.toString());
    }
}
