// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): a
// "label: value" row, as made by HoodAPI.propertyEntry.
package at.favre.lib.hood.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.ViewTemplate;

/**
 * Shows "label: value" in a plain TextView, logs the row as "label=value", and never reloads its
 * fixed value.
 */
public class PropertyEntry implements PageEntry<CharSequence> {
    public static final int VIEW_TYPE = 1 << 10;

    private final CharSequence label;
    private final String value;

    public PropertyEntry(CharSequence label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public CharSequence getValue() {
        return label + ": " + value;
    }

    @Override
    public ViewTemplate<CharSequence> flow() {
        return new ViewTemplate<CharSequence>() {
            @Override
            public int viewType() {
                return VIEW_TYPE;
            }

            @Override
            public View createView(LayoutInflater inflater, ViewGroup parent) {
                return new TextView(parent.getContext());
            }

            @Override
            public void setContent(CharSequence text, View view) {
                ((TextView) view).setText(text);
            }

            @Override
            public void decorateView(View view, int position, boolean styled) {
            }
        };
    }

    @Override
    public String tag() {
        return label + "=" + value;
    }

    @Override
    public int priority() {
        return VIEW_TYPE;
    }

    @Override
    public void cancel() {
    }
}
