/*
 * Maps modifier elements and nodes to bit masks of the kinds they belong to, and uses those masks
 * to invalidate nodes. propagateInvalidation walks a node and, for a ModifierChainContainer, its
 * delegate chain, giving each node only its own bits; invalidateNode then acts once per set bit on
 * layout, draw, semantics, pointer, lookahead or focus state. nodeKindMask caches computed masks
 * per class in kindMaskCache, and aggregateKindMask ORs a container's own mask with its delegates'
 * masks. The phase argument changes the work: phase 0 stops early unless node.n1() is true, and
 * phase 2 skips the bit 128 and bit 256 steps while adding coordinator updates for bit 2.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadPassDelegate;

public final class NodeChainInvalidator {
    /**
     * Keyed by node class and filled by nodeKindMask, so later lookups for the same class skip the
     * chain of instanceof checks.
     */
    public static final KeyedCache<Object> kindMaskCache = CacheFactory.create();

    /**
     * A plain node gets kindMask narrowed to its g bits; a container is narrowed to selfKindMask
     * and its delegates get the rest. For example kindMask 130 with selfKindMask 2 invalidates the
     * container for bit 2 and passes 128 to each delegate.
     */
    public static final void propagateInvalidation(Modifier.c node, int kindMask, int phase) {
        if (!(node instanceof ModifierChainContainer)) {
            invalidateNode(node, node.g & kindMask, phase);
            return;
        }
        ModifierChainContainer modifierChainContainer = (ModifierChainContainer) node;
        int selfKindMask = modifierChainContainer.selfKindMask;
        invalidateNode(node, kindMask & selfKindMask, phase);
        // Kinds handled by the container itself are not passed on to its delegates
        int delegateMask = (~selfKindMask) & kindMask;
        // Delegates are linked through j, so each one is visited in chain order and receives the
        // same reduced mask.
        for (Modifier.c delegate = modifierChainContainer.delegate; delegate != null; delegate = delegate.j) {
            propagateInvalidation(delegate, delegateMask, phase);
        }
    }

    public static final void invalidateNode(Modifier.c node, int kindMask, int phase) {
        // In phase 0 a node returns with no invalidation unless n1() is true; other phases always
        // go on to the kind checks.
        if (phase == 0 && !node.n1()) {
            return;
        }
        // Bit 2 on an androidx.compose.ui.node.d node calls O() on its layout node; phase 2 also
        // updates the coordinator obtained for kind 2, calling v1 and p.b0 only when L is set.
        if ((kindMask & 2) != 0 && (node instanceof androidx.compose.ui.node.d)) {
            NodeUtils.requireLayoutNode((androidx.compose.ui.node.d) node).O();
            if (phase == 2) {
                androidx.compose.ui.node.j coordinator = NodeUtils.requireCoordinator(node, 2);
                coordinator.u = true;
                coordinator.J.invoke();
                if (coordinator.L != null) {
                    coordinator.v1(null, false);
                    coordinator.p.b0(false);
                }
            }
        }
        // Bits 128 and 256 act only outside phase 2.
        if ((kindMask & 128) != 0 && (node instanceof DrawKindNode) && phase != 2) {
            NodeUtils.requireLayoutNode(node).O();
        }
        if ((kindMask & 256) != 0 && (node instanceof LayoutKindNode) && phase != 2) {
            LayoutNode layoutNode = NodeUtils.requireLayoutNode(node);
            // The owner is called for the layout node only when B(), C() and S are all false.
            if (!layoutNode.B() && !layoutNode.C() && !layoutNode.S) {
                LayoutNodeRegistry.requireOwner(layoutNode).e(layoutNode);
            }
        }
        if ((kindMask & 4) != 0 && (node instanceof PointerInputNode)) {
            FragmentUtils.invalidate((PointerInputNode) node);
        }
        if ((kindMask & 8) != 0 && (node instanceof SemanticsKindNode)) {
            // Bit 8 only sets the v flag on the layout node; nothing is recomputed here.
            NodeUtils.requireLayoutNode(node).v = true;
        }
        // Bit 64 sets u on the p delegate and, when the lookahead delegate q is not null, its z
        // flag as well.
        if ((kindMask & 64) != 0 && (node instanceof LookaheadNode)) {
            androidx.compose.ui.node.f layoutDelegate = NodeUtils.requireLayoutNode((LookaheadNode) node).K;
            layoutDelegate.p.u = true;
            LookaheadPassDelegate lookaheadDelegate = layoutDelegate.q;
            if (lookaheadDelegate != null) {
                lookaheadDelegate.z = true;
            }
        }
        if ((kindMask & 2048) != 0 && (node instanceof TraversableKindNode)) {
            TraversableKindNode traversableNode = (TraversableKindNode) node;
            // canFocusValue is a shared static slot: it is cleared first, applyFocusProperties may
            // fill it, and only a non-null value starts the child walk.
            FocusCheckState.canFocusValue = null;
            traversableNode.applyFocusProperties(FocusCheckState.instance);
            if (FocusCheckState.canFocusValue != null) {
                if (!traversableNode.getNode().r) {
                    DebugLog.reportError("visitChildren called on an unattached node");
                }
                // The walk starts at the node's j child when present, otherwise from the children
                // added by addChildren; NodeArray is used as a stack, popping from its end.
                NodeArray nodeArray = new NodeArray(new Modifier.c[16]);
                Modifier.c child = traversableNode.getNode().j;
                if (child == null) {
                    NodeUtils.addChildren(nodeArray, traversableNode.getNode());
                } else {
                    nodeArray.add(child);
                }
                // Depth-first walk over the children, notifying every focus target (kind 1024) found
                while (nodeArray.size != 0) {
                    Modifier.c current = (Modifier.c) nodeArray.removeAt(nodeArray.size - 1);
                    // When h lacks bit 1024 the node's j chain is not searched; its children are
                    // queued instead.
                    if ((current.h & 1024) == 0) {
                        NodeUtils.addChildren(nodeArray, current);
                        continue;
                    }
                    for (; current != null; current = current.j) {
                        if ((current.g & 1024) != 0) {
                            Modifier.c pending = current;
                            NodeArray stack = null;
                            // A FocusTargetNode is reported to the focus owner, and a container
                            // with exactly one delegate carrying bit 1024 continues with that
                            // delegate; with two or more, they go on a lazily created stack that
                            // NodeUtils.pop drains.
                            while (pending != null) {
                                if (pending instanceof FocusTargetNode) {
                                    FocusTargetNode focusTargetNode = (FocusTargetNode) pending;
                                    NodeUtils.requireOwner(focusTargetNode).getFocusOwner().a(focusTargetNode);
                                } else if ((pending.g & 1024) != 0 && (pending instanceof ModifierChainContainer)) {
                                    int matchCount = 0;
                                    for (Modifier.c delegate = ((ModifierChainContainer) pending).delegate; delegate != null; delegate = delegate.j) {
                                        if ((delegate.g & 1024) != 0) {
                                            matchCount++;
                                            if (matchCount == 1) {
                                                pending = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeArray(new Modifier.c[16]);
                                                }
                                                // On the second match the first matched delegate,
                                                // still held in pending, is pushed before the new
                                                // one, so no match is lost.
                                                if (pending != null) {
                                                    stack.add(pending);
                                                    pending = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With one match the single delegate is examined next without
                                    // touching the stack; with zero or several, the next node
                                    // comes from NodeUtils.pop(stack).
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                pending = NodeUtils.pop(stack);
                            }
                            // Only the first node along the j chain whose g has bit 1024 is
                            // processed before the next entry is popped from nodeArray.
                            break;
                        }
                    }
                }
            }
        }
        // Bit 4096 passes a FocusTargetHandle to the focus owner's i().
        if ((kindMask & 4096) != 0 && (node instanceof FocusTargetHandle)) {
            FocusTargetHandle focusTargetHandle = (FocusTargetHandle) node;
            NodeUtils.requireOwner(focusTargetHandle).getFocusOwner().i(focusTargetHandle);
        }
    }

    /**
     * Propagates for every kind, since -1 sets all bits, in phase 0, after reporting an error if
     * the node is not attached.
     */
    public static final void autoInvalidateNode(Modifier.c node) {
        if (!node.r) {
            DebugLog.reportError("autoInvalidateUpdatedNode called on unattached node");
        }
        propagateInvalidation(node, -1, 0);
    }

    /**
     * Every element starts with bit 1, and androidx.compose.ui.layout.f elements get 3. For
     * example a PointerInputElement that is also a LayoutListener yields 1 | 4 | 2048 = 2053.
     */
    public static final int elementKindMask(Modifier.b element) {
        int i = 1;
        if (element instanceof androidx.compose.ui.layout.f) {
            i = 3;
        }
        if (element instanceof PointerInputElement) {
            i |= 4;
        }
        if (element instanceof ModifierNodeProvider) {
            i |= 8;
        }
        if (element instanceof ParentDataElement) {
            i |= 16;
        }
        if ((element instanceof PointerEventElement) || (element instanceof PointerFilterElement)) {
            i |= 32;
        }
        if (element instanceof FocusAwareNode) {
            i |= 4096;
        }
        if (element instanceof LayoutListener) {
            i |= 2048;
        }
        if (element instanceof LayoutAwareElement) {
            i |= 256;
        }
        if (element instanceof AnimatedModifier) {
            i |= 64;
        }
        if ((element instanceof ResettableModifier) || (element instanceof ModifierNodeCallback)) {
            i |= 128;
        }
        // NodeUpdateHandler adds bit 524288, the same bit nodeKindMask gives it.
        return element instanceof NodeUpdateHandler ? i | 524288 : i;
    }

    public static final int nodeKindMask(Modifier.c node) {
        // A nonzero g is returned directly; only zero falls through to the cache and the
        // instanceof checks.
        int kindSet = node.g;
        if (kindSet != 0) {
            return kindSet;
        }
        Class<?> cls = node.getClass();
        KeyedCache<Object> keyedCache = kindMaskCache;
        int index = keyedCache.indexOf(cls);
        if (index >= 0) {
            return keyedCache.values[index];
        }
        // Same scheme as elementKindMask but tested against node types and reaching up to bit
        // 1048576; androidx.compose.ui.node.d nodes start at 3.
        int i = 1;
        if (node instanceof androidx.compose.ui.node.d) {
            i = 3;
        }
        if (node instanceof PointerInputNode) {
            i |= 4;
        }
        if (node instanceof SemanticsKindNode) {
            i |= 8;
        }
        if (node instanceof ParentDataNode) {
            i |= 16;
        }
        if (node instanceof PointerInputElementNode) {
            i |= 32;
        }
        if (node instanceof LookaheadNode) {
            i |= 64;
        }
        if (node instanceof DrawKindNode) {
            i |= 128;
        }
        if (node instanceof LayoutKindNode) {
            i |= 256;
        }
        if (node instanceof androidx.compose.ui.layout.a) {
            i |= 512;
        }
        if (node instanceof FocusTargetNode) {
            i |= 1024;
        }
        if (node instanceof TraversableKindNode) {
            i |= 2048;
        }
        if (node instanceof FocusTargetHandle) {
            i |= 4096;
        }
        if (node instanceof KeyEventListener) {
            i |= 8192;
        }
        if (node instanceof FilterPredicate) {
            i |= 16384;
        }
        if (node instanceof LocalsConsumerNode) {
            i |= 32768;
        }
        if (node instanceof FlagStateHolder) {
            i |= 131072;
        }
        if (node instanceof TraversableModifier) {
            i |= 262144;
        }
        if (node instanceof NodeUpdateHandler) {
            i |= 524288;
        }
        if (node instanceof InteropKindNode) {
            i |= 1048576;
        }
        // Stored under the node's class, so the next node of that class is answered from the
        // cache.
        keyedCache.set(i, cls);
        return i;
    }

    /**
     * Recurses through nested containers, so delegates of delegates also contribute; a
     * non-container falls back to nodeKindMask.
     */
    public static final int aggregateKindMask(Modifier.c node) {
        if (!(node instanceof ModifierChainContainer)) {
            return nodeKindMask(node);
        }
        int mask = ((ModifierChainContainer) node).selfKindMask;
        for (Modifier.c delegate = ((ModifierChainContainer) node).delegate; delegate != null; delegate = delegate.j) {
            mask |= aggregateKindMask(delegate);
        }
        return mask;
    }

    /**
     * Tests only bit 128; for example 130 gives true and 2 gives false.
     */
    public static final boolean hasDrawKind(int i) {
        return (i & 128) != 0;
    }
}
