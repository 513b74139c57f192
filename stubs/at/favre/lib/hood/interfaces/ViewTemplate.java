// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): makes and
// fills the view of one page row. Written from the project's callers (unnamed.HeaderItem's binder).
package at.favre.lib.hood.interfaces;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ViewTemplate<T> {
    int viewType();

    View createView(LayoutInflater inflater, ViewGroup parent);

    void setContent(T value, View view);

    /** Styles a row: position carries the zebra colour, styled says whether to apply it. */
    void decorateView(View view, int position, boolean styled);
}
