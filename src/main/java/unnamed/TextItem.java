/*
 * Describes a plain text entry for a debug page. The item returns its text as both value and tag.
 * Its renderer inflates a message template, sets the text into it and colours the inner wrapper
 * when asked. The item's priority and the renderer's view type are both 8388608.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.favre.lib.hood.interfaces.ViewTemplate;

import at.favre.lib.hood.view.HoodDebugPageView;

public final class TextItem implements Resource {
    public final String text;
    public final boolean visible;

    public TextItem(String text) {
        // visible is always true, so tag always returns the text.
        this.visible = true;
        this.text = text;
    }

    /**
     * There is nothing to release, so cancel does nothing.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final int priority() {
        return 8388608;
    }

    @Override
    public final Object getValue() {
        return this.text;
    }

    @Override
    public final String tag() {
        return this.visible ? this.text.toString() : null;
    }

    @Override
    public final ViewTemplate<CharSequence> flow() {
        return new TextItemRenderer();
    }

    public static final class TextItemRenderer implements ViewTemplate {
        @Override
        public final int viewType() {
            return 8388608;
        }

        @Override
        public final View createView(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false, so the inflated view is returned without being added to
            // parent.
            return inflater.inflate(LayoutIds.hoodlib_template_message, parent, false);
        }

        @Override
        public final void setContent(Object value, View view) {
            ((TextView) view.findViewById(ViewIds2.message)).setText((CharSequence) value);
        }

        @Override
        public final void decorateView(View view, int index, boolean inAnim) {
            int i = HoodDebugPageView.k;
            // When inAnim is false the background is removed; otherwise index is used directly as
            // the ARGB colour.
            view.findViewById(ViewIds2.inner_wrapper).setBackground(inAnim ? new ColorDrawable(index) : null);
        }
    }
}
