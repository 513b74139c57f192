/*
 * Describes a section header for a list UI. The item exposes its text as its value and a tag
 * prefixed with "## ". Its binder inflates a header layout and writes that text into the title
 * TextView. priority() and viewType() both return 65536.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class HeaderItem implements Resource {
    public final boolean showPrefix;
    public final CharSequence text;

    public HeaderItem(String text) {
        // This constructor always sets showPrefix to true, so tag() never returns null for items
        // built here.
        this.showPrefix = true;
        this.text = text;
    }

    @Override
    public final int priority() {
        return 65536;
    }

    @Override
    public final String tag() {
        if (this.showPrefix) {
            return "## " + this.text;
        }
        return null;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final at.favre.lib.hood.interfaces.ViewTemplate<CharSequence> flow() {
        return new HeaderItemBinder();
    }

    @Override
    public final Object getValue() {
        return this.text;
    }

    public static final class HeaderItemBinder implements at.favre.lib.hood.interfaces.ViewTemplate {
        @Override
        public final int viewType() {
            return 65536;
        }

        @Override
        public final View createView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(LayoutRes.hoodlib_template_header, parent, false);
        }

        @Override
        public final void setContent(Object value, View view) {
            // The value must be a CharSequence, as getValue supplies; anything else fails this
            // cast.
            CharSequence sequence = (CharSequence) value;
            ((TextView) view.findViewById(ViewIds2.title)).setText(sequence);
        }

        @Override
        public final void decorateView(View view, int position, boolean styled) {
        }
    }
}
