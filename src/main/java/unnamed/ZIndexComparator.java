/*
 * Orders layout nodes by the float read through each node's K.p.I, and breaks ties with the int
 * returned by G().
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ZIndexComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        LayoutNode a = (LayoutNode) o;
        LayoutNode b = (LayoutNode) o1;
        float f = a.K.p.I;
        float f2 = b.K.p.I;
        // Equal floats, including 0.0 against -0.0, fall back to G(); any other pair is ordered
        // ascending by Float.compare.
        return f == f2 ? Intrinsics.compare(a.G(), b.G()) : Float.compare(f, f2);
    }
}
