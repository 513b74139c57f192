/*
 * A list entry that contributes a spacer row: it has a null value, a null tag and an empty cancel,
 * and its template inflates the spacer layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SpacerComponent implements Resource {

    public static final class SpacerViewFactory implements at.favre.lib.hood.interfaces.ViewTemplate {
        @Override
        public final void setContent(Object obj, View view) {
            // The value cast to Void is not used, so setContent binds nothing to the view.
            Void value = (Void) obj;
        }

        @Override
        public final int viewType() {
            return 16777216;
        }

        @Override
        public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // attachToRoot is false, so the view is returned unattached and the parent is used
            // only for its layout params.
            return layoutInflater.inflate(R.layout.hoodlib_template_spacer, viewGroup, false);
        }

        /**
         * No decoration is applied, whatever position or flag is passed.
         */
        @Override
        public final void decorateView(View view, int i, boolean z) {
        }
    }

    @Override
    public final int priority() {
        return 16777216;
    }

    @Override
    public final String tag() {
        return null;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final at.favre.lib.hood.interfaces.ViewTemplate<Void> flow() {
        // A new template instance is created on each call.
        return new SpacerViewFactory();
    }

    @Override
    public final Object getValue() {
        return null;
    }
}
