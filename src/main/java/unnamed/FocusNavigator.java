/*
 * Picks the next or previous view to receive focus inside a parent group, relative to the host
 * activity's current focus, and returns null when no target qualifies. For a RecyclerView, it
 * finds the list child matched from the focused view, runs a platform focus search in the list's
 * direction, and accepts only a result inside the list. For other groups, it takes the neighbour
 * of the focused view in the filtered child sequence. The forward flag picks the direction in both
 * paths.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FocusNavigator implements Function1 {
    public final AuthRequest activity;
    public final boolean forward;

    public FocusNavigator(AuthRequest authRequest, boolean forward) {
        this.activity = authRequest;
        this.forward = forward;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        int defaultValue = AuthRequest.DEFAULT_VALUE;
        RuntimeChecks.checkParameterNotNull(viewGroup, "parent");
        boolean isRecyclerView = viewGroup instanceof RecyclerView;
        Activity hostActivity = this.activity;
        boolean forward = this.forward;
        // Used when the layout manager is missing or not linear. In LinearLayoutManager, 1 is
        // vertical and 0 is horizontal.
        int defaultOrientation = 1;
        if (isRecyclerView) {
            RecyclerView recyclerView = (RecyclerView) viewGroup;
            View currentFocus = hostActivity.getCurrentFocus();
            // Walks the sequence built from the focused view and keeps the first element whose
            // parent is the list itself.
            Iterator it = SequenceGenerator.generate(new ViewLookupFunction(0), currentFocus).iterator();
            Object candidate;
            // find the focused view's ancestor that is a direct child of the list
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (RuntimeChecks.areEqual(((View) candidate).getParent(), recyclerView)) {
                    break;
                }
            }
            View view = (View) candidate;
            // No element matched, so there is nothing to navigate from.
            if (view == null) {
                return null;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            // Horizontal lists search with FOCUS_RIGHT (66) or FOCUS_LEFT (17). Vertical lists,
            // including the fallback, search with FOCUS_DOWN (130) or FOCUS_UP (33).
            View focusSearch = view.focusSearch((linearLayoutManager != null ? linearLayoutManager.getOrientation() : defaultOrientation) == 0 ? forward ? 66 : 17 : forward ? 130 : 33);
            if (focusSearch == null) {
                return null;
            }
            View view2 = focusSearch;
            // Climbs parents from the found view until it reaches the list, or a parent that is
            // not a View, which sets view2 to null.
            while (view2 != null && !view2.equals(recyclerView)) {
                ViewParent parent = view2.getParent();
                if (parent instanceof View) {
                    view2 = (View) parent;
                    continue;
                }
                view2 = null;
            }
            // A found view outside the list is rejected with null instead of being returned.
            if (RuntimeChecks.areEqual(view2, recyclerView)) {
                return focusSearch;
            }
            return null;
        }
        ViewChildrenSequence children = new ViewChildrenSequence(viewGroup);
        ComponentActionLambda filter = new ComponentActionLambda(0);
        // Collects the group's children that pass the filter into a list, in sequence order.
        List focusables = SequenceCollector.toList(new FilteredSequence<>(children, true, filter));
        // If the focused view is not in the list, indexOf gives -1, so forward asks for index 0
        // and backward for -2.
        int indexOf = focusables.indexOf(hostActivity.getCurrentFocus());
        View next = (View) CollectionJoiner.getOrNull(forward ? indexOf + 1 : indexOf - 1, focusables);
        // A candidate whose parent is the focused view is not returned. A null candidate yields
        // null on either branch.
        if (!RuntimeChecks.areEqual(hostActivity.getCurrentFocus(), next != null ? next.getParent() : null)) {
            return next;
        }
        return null;
    }
}
