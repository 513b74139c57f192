/*
 * Orders layout nodes by their t field and breaks ties with their hashCode values.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutNodeComparators {
    public static final Comparator nodeComparator = new Comparator() {
        @Override // java.util.Comparator
        public final int compare(Object o, Object o1) {
            LayoutNode node = (LayoutNode) o;
            LayoutNode other = (LayoutNode) o1;
            int compare = Intrinsics.compare(node.t, other.t);
            if (compare != 0) {
                return compare;
            }
            // Two nodes with equal t and equal hash codes still compare as 0.
            return Intrinsics.compare(node.hashCode(), other.hashCode());
        }
    };

}
