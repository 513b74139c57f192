// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): an empty
// spacing row, as made by HoodAPI.createSpacer.
package at.favre.lib.hood.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.ViewTemplate;

public class SpacerEntry implements PageEntry<Object> {
    public static final int VIEW_TYPE = 1 << 11;

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public ViewTemplate<Object> flow() {
        return new ViewTemplate<Object>() {
            @Override
            public int viewType() {
                return VIEW_TYPE;
            }

            @Override
            public View createView(LayoutInflater inflater, ViewGroup parent) {
                View view = new View(parent.getContext());
                int height = (int) (16 * parent.getResources().getDisplayMetrics().density);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                return view;
            }

            @Override
            public void setContent(Object value, View view) {
            }

            @Override
            public void decorateView(View view, int position, boolean styled) {
            }
        };
    }

    @Override
    public String tag() {
        return null;
    }

    @Override
    public int priority() {
        return VIEW_TYPE;
    }

    @Override
    public void cancel() {
    }
}
