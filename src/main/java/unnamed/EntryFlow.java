/*
 * Hands view type, view creation and content binding to the wrapped EntrySequence unchanged, and
 * sets only the row background itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.favre.lib.hood.interfaces.ViewTemplate;

import java.util.Map;

/**
 * Template of a list row that draws through the base EntrySequence and styles every other row
 * with the given colour.
 */
public final class EntryFlow implements ViewTemplate<Map.Entry<CharSequence, SplitterBase.Group<String>>> {
    public final SplitterBase.EntrySequence sequence;

    public EntryFlow(SplitterBase.EntrySequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public int viewType() {
        return this.sequence.viewType();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        return this.sequence.createView(inflater, parent);
    }

    @Override
    public void setContent(Map.Entry<CharSequence, SplitterBase.Group<String>> value, View view) {
        this.sequence.setContent(value, view);
    }

    @Override
    public void decorateView(View view, int position, boolean styled) {
        // The position argument is used as the colour value. When styled is true the background
        // becomes that int, so row 3 gets colour 3; otherwise it is 0, which is transparent.
        view.setBackgroundColor(styled ? position : 0);
    }
}
