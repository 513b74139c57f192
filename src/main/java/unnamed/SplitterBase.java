/*
 * A debug page row whose value pairs a fixed label with the current contents of a value source.
 * getValue reads the source on every call and turns each element into a string. flow hands out an
 * EntrySequence template whose viewType is getFlags, the same number priority returns. The
 * template builds a vertical layout of two text views and fills the first with the label and the
 * second with the values, one per line. A subclass supplies only getFlags, and tag builds a text
 * form from a fresh getValue.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.favre.lib.hood.interfaces.ViewTemplate;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Debug page row with a label over a list of values read from a value source each time the row is
 * drawn. With the flag set, tapping the label shows or hides the values.
 */
public abstract class SplitterBase implements Resource<Map.Entry<CharSequence, SplitterBase.Group<String>>> {
    public final CharSequence label;
    public final ValueSource2 valueSource;
    public final boolean collapsible;

    public SplitterBase(CharSequence label, ValueSource2 valueSource, boolean collapsible) {
        this.label = label;
        this.valueSource = valueSource;
        this.collapsible = collapsible;
    }

    /** The row kind, equal to its template's viewType. */
    public abstract int getFlags();

    /**
     * flow calls this on every call, so each call gives a new template; a subclass may override it
     * to draw the row another way.
     */
    public ViewTemplate<Map.Entry<CharSequence, Group<String>>> matchEntries() {
        return new EntrySequence(getFlags(), collapsible);
    }

    @Override
    public final ViewTemplate<Map.Entry<CharSequence, Group<String>>> flow() {
        return matchEntries();
    }

    @Override
    public final int priority() {
        return getFlags();
    }

    @Override
    public final Map.Entry<CharSequence, Group<String>> getValue() {
        List<String> values = new ArrayList<>();
        Object current = this.valueSource.getValue();
        // A source value that is not an Iterable, null included, gives an empty list rather than
        // an error, and the label is still shown.
        if (current instanceof Iterable) {
            for (Object value : (Iterable<?>) current) {
                // String.valueOf turns a null element into the text "null", so every element keeps
                // its own line.
                values.add(String.valueOf(value));
            }
        }
        return new AbstractMap.SimpleImmutableEntry<>(this.label, new Group<>(values));
    }

    @Override
    public final String tag() {
        Map.Entry<CharSequence, Group<String>> entry = getValue();
        // Reads the source again, so the text shows its current values; for example, label "SIMs"
        // with values a and b gives "SIMs: [a, b]".
        return entry.getKey() + ": " + entry.getValue().items;
    }

    @Override
    public final void cancel() {
    }

    /** The values of one row, in source order. */
    public static final class Group<T> {
        public final List<T> items;

        public Group(List<T> items) {
            this.items = items;
        }
    }

    /** Draws the label and, one per line, the values. */
    public static class EntrySequence implements ViewTemplate<Map.Entry<CharSequence, Group<String>>> {
        public final int viewType;
        public final boolean collapsible;

        public EntrySequence(int viewType, boolean collapsible) {
            this.viewType = viewType;
            this.collapsible = collapsible;
        }

        @Override
        public int viewType() {
            return this.viewType;
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup parent) {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            // setContent finds the label and the values by child index 0 and 1, so these two views
            // must stay in this order.
            layout.addView(new TextView(parent.getContext()));
            layout.addView(new TextView(parent.getContext()));
            return layout;
        }

        @Override
        public void setContent(Map.Entry<CharSequence, Group<String>> value, View view) {
            LinearLayout layout = (LinearLayout) view;
            TextView title = (TextView) layout.getChildAt(0);
            final TextView values = (TextView) layout.getChildAt(1);
            title.setText(value.getKey());
            StringBuilder text = new StringBuilder();
            for (String item : value.getValue().items) {
                // The separator goes only between items: a and b give "a\nb", and an empty group
                // leaves the values view empty.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(item);
            }
            values.setText(text);
            if (this.collapsible) {
                // Each tap toggles the values between VISIBLE and GONE; binding the view again
                // replaces the previous listener.
                title.setOnClickListener(v -> values.setVisibility(values.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
            }
        }

        @Override
        public void decorateView(View view, int position, boolean styled) {
        }
    }
}
