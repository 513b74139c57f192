/*
 * Gives a NodeCoordinator a lookahead placeable with its own position, measure result and copy of
 * alignment lines, and forwards density, layout direction, the layout node and m() to that
 * coordinator. setMeasureResult stores the packed size and result, and signals the lookahead pass
 * delegate when the alignment lines change. Placement through Y or m0 updates the position and
 * then places children through the stored measure result, which must already be set. The lookahead
 * placeables above and below are reached through the wrapped coordinator's t and s links, and
 * calculateOffsetTo walks the t links upward.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LookaheadNode extends LookaheadCapablePlaceable implements Measurable {
    public final NodeCoordinator wrappedNode;
    public long position;
    public MeasureResult measureResult;
    public final CoordinatesWrapper lookaheadScope;
    /**
     * Created only once a measure result brings alignment lines, so it stays null until then.
     */
    public LinkedHashMap cachedAlignmentLines;
    public final KeyedCache<AlignmentLine> cache;

    public LookaheadNode(NodeCoordinator wrapper) {
        this.wrappedNode = wrapper;
        this.position = 0;
        this.lookaheadScope = new CoordinatesWrapper(this);
        this.cache = CacheFactory.create();
    }

    public static final void setMeasureResult(LookaheadNode node, MeasureResult value) {
        Unit unit;

        if (value != null) {
            int width = value.getWidth();
            // Width goes in the upper 32 bits and height in the lower 32; the mask stops a
            // sign-extended height from overwriting the width, e.g. width 100 and height 50 give
            // (100L << 32) | 50.
            node.Z(value.getHeight() & 4294967295L | (long) width << 32);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null result reports a zero size instead of keeping the previous one.
        if (unit == null) {
            node.Z(0L);
        }
        if (!Intrinsics.areEqual(node.measureResult, value) && value != null) {
            Map lines = node.cachedAlignmentLines;
            // The delegate is signalled only when at least one side has lines and the new lines
            // differ from the cached ones, so repeated results with equal or empty lines do not
            // signal it.
            if ((lines != null && !lines.isEmpty() || !value.k().isEmpty()) && !Intrinsics.areEqual(value.k(), node.cachedAlignmentLines)) {
                LookaheadPassDelegate delegate = node.wrappedNode.p.K.q;
                // Throws if the layout node has no lookahead pass delegate at this point.
                Intrinsics.checkNotNull(delegate);
                delegate.v.g();
                LinkedHashMap map = node.cachedAlignmentLines;
                if (map == null) {
                    LinkedHashMap result = new LinkedHashMap();
                    node.cachedAlignmentLines = result;
                    map = result;
                }
                // The cached map is cleared and refilled with the new lines rather than replaced,
                // so the same map object stays on the node.
                map.clear();
                map.putAll(value.k());
            }
        }
        // Stored last, so the comparison above still sees the previous result.
        node.measureResult = value;
    }

    @Override
    public final void Y(long newPosition, float zIndex, Function1<? super GraphicsLayerScope, Unit> layerBlock) {
        this.setPosition(newPosition);
        // Placement stops after the position update when k_2 is true, so children are not placed.
        if (this.k_2) {
            return;
        }
        this.placeChildrenInternal();
    }

    @Override
    public final LayoutNode g0() {
        return this.wrappedNode.p;
    }

    @Override
    public final float getDensity() {
        return this.wrappedNode.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrappedNode.p.D;
    }

    public final long getPackedSize() {
        int width = this.a_3;
        // Packs a_3 as width into the upper half and d_3 into the lower half, in the same layout
        // setMeasureResult uses.
        return d_3 & 0xffffffffL | (long) width << 32;
    }

    @Override
    public final float y0() {
        return this.wrappedNode.y0();
    }

    @Override
    public final boolean A0() {
        return true;
    }

    @Override
    public final LookaheadCapablePlaceable d0() {
        NodeCoordinator wrapper = this.wrappedNode.s;
        if (wrapper != null) {
            return wrapper.R0();
        }
        return null;
    }

    @Override
    public final boolean f0() {
        return this.measureResult != null;
    }

    @Override
    public final MeasureResult h0() {
        MeasureResult result = this.measureResult;
        if (result == null) {
            // Any call that needs the result, including placement and setPosition, throws here if
            // setMeasureResult has not stored a non-null result.
            throw ExceptionHelper.create("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return result;
    }

    @Override
    public final LookaheadCapablePlaceable i0() {
        NodeCoordinator wrapper = this.wrappedNode.t;
        if (wrapper != null) {
            return wrapper.R0();
        }
        return null;
    }

    @Override
    public final long j0() {
        return this.position;
    }

    @Override
    public final LayoutCoordinates e0() {
        return this.lookaheadScope;
    }

    @Override
    public final Object m() {
        return this.wrappedNode.m();
    }

    @Override
    public final void m0() {
        // Re-places at the stored position with zIndex 0 and no layer block.
        this.Y(this.position, 0.0F, null);
    }

    public void placeChildrenInternal() {
        this.h0().a();
    }

    public final void setPosition(long value) {
        // The delegate and k0 are told only when the position really changes.
        if (!OffsetValue.areEqual(this.position, value)) {
            this.position = value;
            NodeCoordinator wrapper = this.wrappedNode;
            LookaheadPassDelegate delegate = wrapper.p.K.q;
            if (delegate != null) {
                delegate.d0();
            }
            LookaheadCapablePlaceable.k0(wrapper);
        }
        // This runs even when the position was unchanged, and needs a measure result to be
        // present.
        if (!this.l) {
            this.c0(new PlaceableResult(this.h0(), this));
        }
    }

    /**
     * Sums the positions of this node and each node above it, up to but not including ancestor,
     * using OffsetValue.plus. With includeMotionFrameOfReferencePlacement true, nodes whose j_2 is
     * set add nothing. ancestor must be on this node's t chain; otherwise the walk reaches a node
     * with no t link and checkNotNull throws.
     */
    public final long calculateOffsetTo(LookaheadNode ancestor, boolean includeMotionFrameOfReferencePlacement) {
        long offset = 0;
        LookaheadNode node = this;
        while (!node.equals(ancestor)) {
            if (!node.j_2 || !includeMotionFrameOfReferencePlacement) {
                offset = OffsetValue.plus(offset, node.position);
            }
            NodeCoordinator wrapper = node.wrappedNode.t;
            Intrinsics.checkNotNull(wrapper);
            node = wrapper.R0();
            Intrinsics.checkNotNull(node);
        }
        return offset;
    }
}
