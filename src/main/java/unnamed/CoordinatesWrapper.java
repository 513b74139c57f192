/*
 * Wraps a LookaheadNode as a Timeline2 and answers position queries by delegating to the node's
 * wrapped node and its lookahead root. Offsets travel as longs that pack two 32-bit halves, and
 * integer offsets from the node tree are turned into float-bit offsets before being returned or
 * passed on. Most conversions first find the root with LookaheadRoots.rootOf and correct for the
 * gap between this node's lookahead and wrapped positions within that root.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Intrinsics;

public final class CoordinatesWrapper implements Timeline2 {
    public final LookaheadNode coordinator;

    public CoordinatesWrapper(LookaheadNode lookaheadNode) {
        this.coordinator = lookaheadNode;
    }

    @Override
    public final Timeline2 getParent() {
        // The attached check runs before any node in the parent chain is read.
        if (!isValid()) {
            ErrorHelpers.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        androidx.compose.ui.node.j parentNode = this.coordinator.wrappedNode.p.J.c.t;
        if (parentNode != null) {
            LookaheadNode R0 = parentNode.R0();
            if (R0 != null) {
                return R0.lookaheadScope;
            }
        }
        return null;
    }

    @Override
    public final Rect2 getRelation(Timeline2 timeline2, boolean z) {
        return this.coordinator.wrappedNode.I(timeline2, z);
    }

    @Override
    public final long getLength() {
        Placeable placeable = this.coordinator;
        // a_3 fills the high 32 bits and d_3 the low 32; masking d_3 stops a negative value from
        // sign-extending over the high half, e.g. a_3=10, d_3=20 gives (10<<32)|20.
        return (((long) placeable.a_3) << 32) | (((long) placeable.d_3) & 4294967295L);
    }

    @Override
    public final long toAbsolute(long j) {
        LookaheadNode lookaheadNode = this.coordinator;
        androidx.compose.ui.node.j wrapped = lookaheadNode.wrappedNode;
        LookaheadNode d = LookaheadRoots.rootOf(lookaheadNode);
        // The correction is this node's lookahead position in the root's scope minus its wrapped
        // position relative to the root's wrapped node, and it is added to j before the sum goes
        // to the wrapped node's p.
        return wrapped.p(OffsetMath.plus(j, OffsetMath.minus(positionIn(d.lookaheadScope, 0L), this.coordinator.wrappedNode.l1(d.wrappedNode, 0L))));
    }

    @Override
    public final long toLocal(long j) {
        LookaheadNode lookaheadNode = this.coordinator;
        androidx.compose.ui.node.j wrapped = lookaheadNode.wrappedNode;
        LookaheadNode d = LookaheadRoots.rootOf(lookaheadNode);
        // Applies the same root correction as toAbsolute, but to the value K returns rather than
        // to j itself.
        return OffsetMath.plus(wrapped.K(j), OffsetMath.minus(positionIn(d.lookaheadScope, 0L), this.coordinator.wrappedNode.l1(d.wrappedNode, 0L)));
    }

    @Override
    public final boolean isValid() {
        return this.coordinator.wrappedNode.Y0().r;
    }

    /**
     * Measures offset, given in source's space, against this node; a CoordinatesWrapper source is
     * resolved through the node tree, and any other source through this node's lookahead root.
     */
    public final long positionIn(Timeline2 source, long offset) {
        boolean isLookahead = source instanceof CoordinatesWrapper;
        LookaheadNode lookaheadNode = this.coordinator;
        if (isLookahead) {
            LookaheadNode sourceNode = ((CoordinatesWrapper) source).coordinator;
            androidx.compose.ui.node.j sourceWrapped = sourceNode.wrappedNode;
            sourceWrapped.n1();
            // With a shared ancestor, both positions are measured against the same node, so their
            // difference stays in integer arithmetic.
            LookaheadNode common = lookaheadNode.wrappedNode.K0(sourceWrapped).R0();
            if (common != null) {
                // offset is rounded before it is added, e.g. source at (5,5), this node at (2,1)
                // and a rounded offset of (0,1) give (3,5), returned as the floats 3.0 and 5.0.
                long diff = IntOffsetMath.minus(IntOffsetMath.plus(sourceNode.positionRelativeTo(common, false), OffsetRounding.round(offset)), lookaheadNode.positionRelativeTo(common, false));
                // Integer offset packed back as a float offset
                return (long) Float.floatToRawIntBits((int) (diff >> 32)) << 32
                        | Float.floatToRawIntBits((int) (diff & 0xffffffffL)) & 0xffffffffL;
            }
            // With no common ancestor, each side is placed in its own root by adding that root's
            // position, and the difference is then mapped from the source root's parent to the
            // local root's parent through l1.
            LookaheadNode sourceRoot = LookaheadRoots.rootOf(sourceNode);
            long sourceInRoot = IntOffsetMath.plus(IntOffsetMath.plus(sourceNode.positionRelativeTo(sourceRoot, false), sourceRoot.position), OffsetRounding.round(offset));
            LookaheadNode localRoot = LookaheadRoots.rootOf(lookaheadNode);
            long diff = IntOffsetMath.minus(sourceInRoot, IntOffsetMath.plus(lookaheadNode.positionRelativeTo(localRoot, false), localRoot.position));
            long x = Float.floatToRawIntBits((int) (diff >> 32));
            long packed = Float.floatToRawIntBits((int) (diff & 0xffffffffL)) & 0xffffffffL | x << 32;
            androidx.compose.ui.node.j localParent = localRoot.wrappedNode.t;
            // checkNotNull throws if either root has no t, so this branch needs both roots to have
            // one.
            Intrinsics.checkNotNull(localParent);
            androidx.compose.ui.node.j sourceParent = sourceRoot.wrappedNode.t;
            Intrinsics.checkNotNull(sourceParent);
            return localParent.l1(sourceParent, packed);
        }
        LookaheadNode root = LookaheadRoots.rootOf(lookaheadNode);
        androidx.compose.ui.node.j rootWrapped = root.wrappedNode;
        // For other sources, the offset is first measured in the root's lookahead scope, and then
        // the root's position is stripped off.
        long rootRelative = positionIn(root.lookaheadScope, offset);
        long position = root.position;
        long x = Float.floatToRawIntBits((int) (position >> 32));
        // The low half is masked so a negative y bit pattern cannot overwrite x in the high half.
        long diff = OffsetMath.minus(rootRelative, 0xffffffffL & Float.floatToRawIntBits((int) (position & 0xffffffffL)) | x << 32);
        if (!rootWrapped.Y0().r) {
            ErrorHelpers.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootWrapped.n1();
        androidx.compose.ui.node.j parent = rootWrapped.t;
        // Adds l1 for source at zero offset, taken from the root's parent t, or from the root's
        // wrapped node when t is null.
        return OffsetMath.plus(diff, (parent != null ? parent : rootWrapped).l1(source, 0L));
    }
}
