/*
 * A tree of items and nested nodes stored in an optional children list, where null means no
 * children. Lookup searches the whole subtree, removal prunes nodes that are left empty, and root
 * follows the last nested node at each level.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeNode {
    /**
     * Mixes ScopeItem values with child ScopeNode instances; removeItem sets it back to null once
     * it empties.
     */
    public ArrayList<Object> children;

    public final boolean containsItem(ScopeItem item) {
        ArrayList<Object> arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object obj = arrayList.get(i);
                // Depth first: an entry matches at this level by equality, otherwise the search
                // descends into each nested node in list order.
                if (Intrinsics.areEqual(obj, item) || ((obj instanceof ScopeNode) && ((ScopeNode) obj).containsItem(item))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Follows the last nested node at each level down to the innermost one
    public final ScopeNode root() {
        ArrayList<Object> arrayList = this.children;
        Object obj = null;
        if (arrayList != null) {
            // Scans from the end. With children [a, n1, b, n2, c] the next level is n2, and a node
            // whose list has no nested node returns itself.
            int size = arrayList.size() - 1;
            if (size >= 0) {
                int i = size;
                while (true) {
                    Object obj2 = arrayList.get(i);
                    if (obj2 instanceof ScopeNode) {
                        obj = obj2;
                        break;
                    } else if (i == 0) {
                        break;
                    } else {
                        i--;
                    }
                }
                if (!(obj instanceof ScopeNode)) {
                    obj = null;
                }
                if (obj != null) {
                    return ((ScopeNode) obj).root();
                }
                return this;
            }
        }
        return this;
    }

    // Returns false once this node has no children left
    public final boolean removeItem(ScopeItem item) {
        ArrayList<Object> arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size() - 1;
            if (size >= 0) {
                int i = size;
                while (true) {
                    // Walking backwards lets remove(i) work without shifting entries not yet
                    // visited. A nested node that returns false has emptied itself and is dropped
                    // from this list too.
                    Object obj = arrayList.get(i);
                    if (obj instanceof ScopeItem) {
                        if (obj.equals(item)) {
                            arrayList.remove(i);
                        }
                    } else if ((obj instanceof ScopeNode) && !((ScopeNode) obj).removeItem(item)) {
                        arrayList.remove(i);
                    }
                    if (i == 0) {
                        break;
                    }
                    i--;
                }
            }
            if (arrayList.isEmpty()) {
                this.children = null;
                return false;
            }
        }
        // A node whose children were already null also returns true, since only the emptying
        // branch returns false.
        return true;
    }
}
