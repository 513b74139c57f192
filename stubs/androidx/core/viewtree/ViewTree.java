// Stand-in for androidx.core's ViewTree (not served): the parent a walk up the view tree takes.
// Nothing in this build attaches a view to a disjoint parent, so a view's parent is its ViewParent.
package androidx.core.viewtree;

import android.view.View;
import android.view.ViewParent;

public final class ViewTree {
    private ViewTree() {
    }

    public static ViewParent getParentOrViewTreeDisjointParent(View view) {
        return view.getParent();
    }
}
