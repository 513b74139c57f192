/*
 * Maintains a tree of NodeCoordinator objects under a root CompositeNode, built from ordered lists
 * of modifier nodes. updateNodes follows the existing tree as far as the list matches and appends
 * new coordinators below that point. It records every coordinator it touched under the pointer id
 * and can pass those records to retainPointers on the top-level coordinators. applyUpdate runs the
 * main and final dispatch passes, and while it runs the updating flag turns detachModifier and
 * refresh into pending work that it performs once both passes and removeInactive are done.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NodeChainUpdater
{
    public final Timeline2 owner;
    /**
     * Set only while applyUpdate dispatches; refresh and detachModifier then record their work in
     * the pending flags and set instead of changing the tree mid-iteration.
     */
    public boolean updating;
    public boolean refreshPending;
    public boolean layoutPending;
    public boolean removalPending;
    /**
     * Modifier nodes whose detachment was requested during dispatch; applyUpdate drains them by
     * index and then clears the set.
     */
    public final MutableSet<Modifier.c> pendingRemovals;
    public final CompositeNode rootChain;
    /**
     * Per pointer id, the coordinators matched or created by the latest updateNodes call; it is
     * cleared at the start of every call, so it holds only the one pointer id passed in.
     */
    public final Option<MutableSet<NodeCoordinator>> coordinatorsByTime;
    
    public NodeChainUpdater(final Timeline2 owner) {
        this.owner = owner;
        this.pendingRemovals = new MutableSet<>(null);
        this.rootChain = new CompositeNode();
        this.coordinatorsByTime = new Option<>(10);
    }
    
    public final void updateNodes(final long pointerId, final List<? extends Modifier.c> list, final boolean pruneMissing) {
        final Option<MutableSet<NodeCoordinator>> coordinatorsByTime = this.coordinatorsByTime;
        coordinatorsByTime.clear();
        final int size = list.size();
        final CompositeNode rootChain = this.rootChain;
        CompositeNode parent = rootChain;
        // stays true while the path still follows existing coordinators
        boolean matching = true;
        // Example: if the tree holds A with child B and the list is [A, C, D], A is reused, C is
        // not among A's children so matching turns false, C is added under A, and D is added under
        // C with no further lookup.
        for (int index = 0; index < size; ++index) {
            final Modifier.c node = list.get(index);
            // Entries whose r flag is false are skipped entirely: they get no callback and no
            // coordinator, and the parent does not move down.
            if (node.r) {
                final class DetachLambda extends Lambda implements Function0 {
                    DetachLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        NodeChainUpdater.this.detachModifier(node);
                        return Unit.INSTANCE;
                    }
                }
                // The stored callback lets the node request its own removal later through
                // detachModifier, which is deferred while a dispatch is running.
                node.q = new DetachLambda();
                NodeCoordinator coordinator;
                found: {
                    if (matching) {
                        final NodeArray children = parent.children;
                        final Object[] items = children.items;
                        final int count = children.size;
                        Object candidate = null;
                        for (int i = 0; i < count; ++i) {
                            if (Intrinsics.areEqual(((NodeCoordinator)items[i]).modifierNode, node)) {
                                candidate = items[i];
                                break;
                            }
                        }
                        coordinator = (NodeCoordinator)candidate;
                        if (coordinator != null) {
                            coordinator.isIn = true;
                            coordinator.pointerIds.add(pointerId);
                            Object existing = coordinatorsByTime.get(pointerId);
                            if (existing == null) {
                                existing = new MutableSet<>(null);
                                ((Option)coordinatorsByTime).set(pointerId, existing);
                            }
                            ((MutableSet)existing).add(coordinator);
                            break found;
                        }
                        matching = false;
                    }
                    // Reached for the first unmatched entry and for every entry after it, since
                    // matching is never reset within a call.
                    coordinator = new NodeCoordinator(node);
                    coordinator.pointerIds.add(pointerId);
                    Object created = coordinatorsByTime.get(pointerId);
                    if (created == null) {
                        created = new MutableSet<>(null);
                        ((Option)coordinatorsByTime).set(pointerId, created);
                    }
                    ((MutableSet)created).add(coordinator);
                    parent.children.add(coordinator);
                }
                parent = coordinator;
            }
        }
        if (pruneMissing) {
            final long[] keys = coordinatorsByTime.keys;
            final Object[] values = coordinatorsByTime.values;
            final long[] metadata = coordinatorsByTime.metadata;
            final int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long slot = metadata[i];
                    // skip groups whose slots are all empty or deleted
                    if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                        // The last group is scanned for 7 slots and all others for 8. For example,
                        // with metadata length 3, lastIndex is 1: group 0 gives ~(-1) >>> 31 = 0,
                        // so 8, and group 1 gives ~0 >>> 31 = 1, so 7, after which the loop
                        // returns.
                        final int count = 8 - (~(i - lastIndex) >>> 31);
                        for (int j = 0; j < count; ++j) {
                            // A control byte below 128 marks an occupied slot; its entry index is
                            // group * 8 + slot, e.g. group 1 slot 2 is entry 10.
                            if ((slot & 0xFFL) < 128L) {
                                final int entry = (i << 3) + j;
                                final long key = keys[entry];
                                final MutableSet set = (MutableSet)values[entry];
                                final NodeArray children = rootChain.children;
                                final Object[] items = children.items;
                                final int childCount = children.size;
                                for (int k = 0; k < childCount; ++k) {
                                    ((NodeCoordinator)items[k]).retainPointers(key, set);
                                }
                            }
                            slot >>= 8;
                        }
                        if (count != 8) {
                            return;
                        }
                    }
                    if (i == lastIndex) {
                        return;
                    }
                    ++i;
                }
            }
        }
    }
    
    /**
     * Returns false without dispatching when the root's updateNodes reports nothing built;
     * otherwise returns true if either pass reported true for any child.
     */
    public final boolean applyUpdate(final Measurement measurement, final boolean inBounds) {
        final CompositeNode rootChain = this.rootChain;
        final boolean built = rootChain.updateNodes(measurement.changes, this.owner, measurement, inBounds);
        final NodeArray children = rootChain.children;
        if (!built) {
            return false;
        }
        boolean result = true;
        this.updating = true;
        final Object[] items = children.items;
        final int count = children.size;
        boolean dispatched = false;
        for (int i = 0; i < count; ++i) {
            // The dispatch call sits on the left of ||, so every child is visited even after one
            // has returned true.
            dispatched = ((NodeCoordinator)items[i]).dispatchMain(measurement, inBounds) || dispatched;
        }
        final Object[] finalItems = children.items;
        final int finalCount = children.size;
        boolean finished = false;
        for (int i = 0; i < finalCount; ++i) {
            finished = ((NodeCoordinator)finalItems[i]).dispatchFinal(measurement) || finished;
        }
        rootChain.removeInactive(measurement);
        if (!finished && !dispatched) {
            result = false;
        }
        this.updating = false;
        // Deferred work runs only after updating is cleared, so detachModifier and refresh act on
        // the tree directly here instead of queuing again.
        if (this.removalPending) {
            this.removalPending = false;
            final MutableSet<Modifier.c> pendingRemovals = this.pendingRemovals;
            for (int size = pendingRemovals.size, i = 0; i < size; ++i) {
                this.detachModifier(pendingRemovals.get(i));
            }
            pendingRemovals.clear();
        }
        if (this.refreshPending) {
            this.refreshPending = false;
            this.refresh();
        }
        if (this.layoutPending) {
            this.layoutPending = false;
            // Clearing comes last, after the removals and the refresh; refresh leaves the children
            // in place while layoutPending is set.
            rootChain.children.clear();
        }
        return result;
    }
    
    public final void refresh() {
        // During dispatch only the pending flag is set; applyUpdate calls back here once dispatch
        // ends.
        if (this.updating) {
            this.refreshPending = true;
            return;
        }
        final CompositeNode rootChain = this.rootChain;
        final NodeArray children = rootChain.children;
        final Object[] items = children.items;
        for (int count = children.size, i = 0; i < count; ++i) {
            ((NodeCoordinator)items[i]).cancel();
        }
        if (this.layoutPending) {
            this.layoutPending = true;
            return;
        }
        rootChain.children.clear();
    }
    
    public final void detachModifier(final Modifier.c node) {
        if (this.updating) {
            this.removalPending = true;
            this.pendingRemovals.add(node);
            return;
        }
        final CompositeNode rootChain = this.rootChain;
        // The root's pool is reused as an explicit stack for a depth-first walk, so it is emptied
        // first and seeded with the root; coordinators pushed later are popped as CompositeNode
        // and their own children scanned.
        final MutableSet pool = rootChain.pool;
        pool.clear();
        pool.add(rootChain);
        while (pool.size != 0) {
            int i = 0;
            final CompositeNode compositeNode = (CompositeNode)pool.removeAt(pool.size - 1);
            while (i < compositeNode.children.size) {
                final NodeCoordinator nodeCoordinator = (NodeCoordinator)compositeNode.children.items[i];
                if (Intrinsics.areEqual(nodeCoordinator.modifierNode, node)) {
                    // After a removal i stays the same, so slot i and the size are read again. The
                    // removed coordinator is not pushed, so its subtree goes with it, and every
                    // match at any depth is removed.
                    compositeNode.children.remove(nodeCoordinator);
                    nodeCoordinator.cancel();
                }
                else {
                    pool.add(nodeCoordinator);
                    ++i;
                }
            }
        }
    }
}
