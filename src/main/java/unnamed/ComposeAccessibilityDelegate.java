/*
 * Fills in the accessibility node info for a layout node hosted in a Compose view. It lets the
 * base initialization run, hides the node when the view's accessibility helper asks for it, and
 * then picks the nearest qualifying ancestor as the accessibility parent. After that it links
 * traversal-before and traversal-after targets from two id lookups. For each target it prefers a
 * matching Android view and otherwise falls back to a virtual id under the host view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeAccessibilityDelegate extends androidx.core.view.a {
    public final AndroidComposeView hostView;
    public final AndroidComposeView composeView;
    public final LayoutNode layoutNode;

    public ComposeAccessibilityDelegate(AndroidComposeView androidComposeView, LayoutNode layoutNode, AndroidComposeView androidComposeView2) {
        this.composeView = androidComposeView;
        this.layoutNode = layoutNode;
        this.hostView = androidComposeView2;
    }

    @Override // androidx.core.view.a
    public final void d(View view, AccessibilityNodeInfoWrapper info) {
        LayoutNode semanticsParent;
        AndroidComposeView androidComposeView = this.composeView;
        AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
        // The base onInitializeAccessibilityNodeInfo step runs first, so the settings below
        // override whatever it set.
        a_3.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        androidx.compose.ui.platform.c delegateCompat = androidComposeView.v;
        LayoutNode layoutNode = this.layoutNode;
        // When delegateCompat.u() returns true the node is marked invisible to users, whatever the
        // base step set.
        if (delegateCompat.u()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        // Walks up the F() parent chain to the first ancestor whose J.d(8) check passes; if the
        // chain ends in null first, semanticsParent stays null.
        LayoutNode parent = layoutNode.F();
        while (true) {
            if (parent == null) {
                semanticsParent = null;
                break;
            } else {
                if (parent.J.d(8)) {
                    semanticsParent = parent;
                    break;
                }
                parent = parent.F();
            }
        }
        Integer num = semanticsParent != null ? semanticsParent.d : null;
        // Both a missing ancestor and the semantics root are reported as parent -1.
        if (num != null) {
            // The root is recognized by comparing the ancestor's d id with g of the semantics
            // owner's a() node.
            if (num.intValue() == androidComposeView.getSemanticsOwner().a().g) {
                num = -1;
            }
        } else {
            num = -1;
        }
        int parentId = num.intValue();
        info.parentId = parentId;
        AndroidComposeView androidComposeView2 = this.hostView;
        // The parent is set as a virtual descendant of the host view, and with -1 the host view
        // itself becomes the parent.
        accessibilityNodeInfo.setParent(androidComposeView2, parentId);
        int i = layoutNode.d;
        // E.d(i) yields -1 when there is nothing to set, and in that case traversal-before is left
        // untouched.
        int beforeId = delegateCompat.E.d(i);
        if (beforeId != -1) {
            // A matching Android view found in the views handler is linked directly; otherwise the
            // id is used as a virtual child of the host view.
            View androidView = ViewLookup.findViewFirstStrategy(androidComposeView.getAndroidViewsHandler$ui_release(), beforeId);
            if (androidView != null) {
                accessibilityNodeInfo.setTraversalBefore(androidView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(androidComposeView2, beforeId);
            }
            androidx.compose.ui.platform.AndroidComposeView.x(androidComposeView, i, accessibilityNodeInfo, delegateCompat.G);
        }
        // Same steps for traversal-after, using F and H in place of E and G.
        int afterId = delegateCompat.F.d(i);
        if (afterId != -1) {
            View androidView2 = ViewLookup.findViewFirstStrategy(androidComposeView.getAndroidViewsHandler$ui_release(), afterId);
            if (androidView2 != null) {
                accessibilityNodeInfo.setTraversalAfter(androidView2);
            } else {
                accessibilityNodeInfo.setTraversalAfter(androidComposeView2, afterId);
            }
            androidx.compose.ui.platform.AndroidComposeView.x(androidComposeView, i, accessibilityNodeInfo, delegateCompat.H);
        }
    }
}
