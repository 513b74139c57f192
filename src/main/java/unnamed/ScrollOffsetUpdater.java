/*
 * Reacts to scroll changes of one semantics node by comparing each axis's current value with the
 * one saved in the ScrollObservation. When either axis moved, it refreshes accessibility bounds
 * and hands the node's ranges and layout node to the view. It always saves the current values
 * afterwards, so the next run measures from there.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Rect;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetUpdater extends LambdaBase implements Function0 {
    public final ScrollObservation state;
    public final androidx.compose.ui.platform.c view;

    public ScrollOffsetUpdater(ScrollObservation state, androidx.compose.ui.platform.c view) {
        super(0);
        this.state = state;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ScrollObservation state = this.state;
        ScrollAxisRange horizontal = state.horizontalRange;
        ScrollAxisRange vertical = state.verticalRange;
        Float oldHorizontal = state.oldHorizontalValue;
        Float oldVertical = state.oldVerticalValue;
        // An axis counts as moved only when both its range and a saved value exist; on the first
        // run nothing is saved, so both deltas are 0. For example, saved 10 and current 25 give
        // 15.
        float f = horizontal != null && oldHorizontal != null ? ((Number) horizontal.valueProvider.invoke()).floatValue() - oldHorizontal.floatValue() : 0.0f;
        float f2 = vertical != null && oldVertical != null ? ((Number) vertical.valueProvider.invoke()).floatValue() - oldVertical.floatValue() : 0.0f;
        if (f != 0.0f || f2 != 0.0f) {
            int nodeId = state.semanticsNodeId;
            androidx.compose.ui.platform.c view = this.view;
            int virtualId = view.z(nodeId);
            IdFilter idFilter = (IdFilter) view.s().b(view.n);
            if (idFilter != null) {
                // Bounds come from view.k for the filter found under view.n; an
                // IllegalStateException leaves that node's bounds as they were.
                try {
                    AccessibilityNode accessibilityNode = view.p;
                    if (accessibilityNode != null) {
                        Rect bounds = view.k(idFilter);
                        accessibilityNode.info.setBoundsInScreen(bounds);
                    }
                } catch (IllegalStateException e) {
                }
            }
            IdFilter idFilter2 = (IdFilter) view.s().b(view.o);
            if (idFilter2 != null) {
                try {
                    AccessibilityNode accessibilityNode2 = view.q;
                    if (accessibilityNode2 != null) {
                        Rect bounds2 = view.k(idFilter2);
                        accessibilityNode2.info.setBoundsInScreen(bounds2);
                    }
                } catch (IllegalStateException e) {
                }
            }
            view.d_3.invalidate();
            // The node's own entry is looked up by its virtual id, and ranges and the layout node
            // are passed on only when that entry has a FilterItem with a layout node.
            IdFilter idFilter3 = (IdFilter) view.s().b(virtualId);
            if (idFilter3 != null) {
                FilterItem filterItem = idFilter3.item;
                if (filterItem != null) {
                    LayoutNode layoutNode = filterItem.layoutNode;
                    if (layoutNode != null) {
                        if (horizontal != null) {
                            view.s.h(virtualId, horizontal);
                        }
                        if (vertical != null) {
                            view.t.h(virtualId, vertical);
                        }
                        view.v(layoutNode);
                    }
                }
            }
        }
        if (horizontal != null) {
            // This cast needs valueProvider to return a Float, whereas the delta above only needed
            // a Number.
            state.oldHorizontalValue = (Float) horizontal.valueProvider.invoke();
        }
        if (vertical != null) {
            state.oldVerticalValue = (Float) vertical.valueProvider.invoke();
        }
        return Unit.INSTANCE;
    }
}
