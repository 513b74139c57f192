/*
 * Walks Compose modifier node chains to find nodes with the calling node's traverse key and exact
 * class. The upward walks cover the calling node's own chain and then each ancestor layout node's
 * chain; the downward walk covers the rest of its chain and its descendants. All three walks
 * filter on the 0x40000 kind bit, skip chains whose summary bits lack it, and open NodeDelegate
 * nodes so their delegates are examined too. Two small helpers complete it: one resumes a
 * continuation while discarding exceptions, the other stores a clamped fraction into an array.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NodeTraversal {
    /**
     * Returns the nearest matching ancestor, or null once the root layout node's chain has been
     * scanned with no match. The search starts at the node before self, so self is never returned.
     * An unattached node is rejected before any walking.
     */
    public static final TraversalNode findAncestor(final TraversalNode self) {
        if (!((Modifier.Node)self).a_3.r) {
            IllegalStateChecks.throwIllegalState("visitAncestors called on an unattached node");
        }
        Modifier.Node parent = ((Modifier.Node)self).a_3.i;
        LayoutNode layoutNode = NodeTraversalUtils.requireLayoutNode(self);
        while (layoutNode != null) {
            // The head's h bits serve as a summary of the chain: a layout node whose chain carries
            // no node of this kind is passed over without visiting its nodes.
            if ((layoutNode.J.head.h & 0x40000) != 0x0) {
                while (parent != null) {
                    if ((parent.g & 0x40000) != 0x0) {
                        Modifier.Node modifier = parent;
                        ObjectVector pending = null;
                        while (modifier != null) {
                            if (modifier instanceof TraversalNode) {
                                final TraversalNode candidate = (TraversalNode)modifier;
                                // A match needs equal keys, with two null keys counting as equal,
                                // and the identical runtime class; a subclass of self's class does
                                // not match.
                                if (Intrinsics.areEqual(self.traverseKey(), candidate.traverseKey()) && self.getClass() == candidate.getClass()) {
                                    return candidate;
                                }
                            }
                            else if ((modifier.g & 0x40000) != 0x0 && modifier instanceof NodeDelegate) {
                                Modifier.Node delegate = ((NodeDelegate)modifier).delegate;
                                int n2 = 0;
                                while (delegate != null) {
                                    if ((delegate.g & 0x40000) != 0x0) {
                                        ++n2;
                                        if (n2 == 1) {
                                            modifier = delegate;
                                        }
                                        else {
                                            if (pending == null) {
                                                pending = new ObjectVector<>(new Modifier.Node[16]);
                                            }
                                            if (modifier != null) {
                                                pending.add(modifier);
                                                modifier = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                    delegate = delegate.j;
                                }
                                // With exactly one such delegate no stack is needed. With zero or
                                // several, control falls through to take the next node from
                                // pending.
                                if (n2 == 1) {
                                    continue;
                                }
                            }
                            // pop supplies the next node saved on pending; the inner loop ends
                            // when it gives back null.
                            modifier = NodeTraversalUtils.pop(pending);
                        }
                    }
                    parent = parent.i;
                }
            }
            // Moves to the parent layout node and resumes at the tail of its chain, walking back
            // through i links. Past the root, parent is null and the outer loop ends.
            layoutNode = layoutNode.F();
            if (layoutNode != null) {
                final LayoutNodeChain chain;
                if ((chain = layoutNode.J) != null) {
                    parent = chain.tail;
                }
                else {
                    parent = null;
                }
            }
            else {
                parent = null;
            }
        }
        return null;
    }
    
    /**
     * Same upward walk as findAncestor, but each match is handed to function1 and the walk
     * continues while it returns true. The first false stops it, and the caller is not told
     * whether the walk ended early.
     */
    public static final void visitAncestors(final TraversalNode self, final Function1 function1) {
        if (!((Modifier.Node)self).a_3.r) {
            IllegalStateChecks.throwIllegalState("visitAncestors called on an unattached node");
        }
        Modifier.Node parent = ((Modifier.Node)self).a_3.i;
        LayoutNode layoutNode = NodeTraversalUtils.requireLayoutNode(self);
        while (layoutNode != null) {
            if ((layoutNode.J.head.h & 0x40000) != 0x0) {
                while (parent != null) {
                    if ((parent.g & 0x40000) != 0x0) {
                        Modifier.Node modifier = parent;
                        ObjectVector pending = null;
                        while (modifier != null) {
                            if (modifier instanceof TraversalNode) {
                                final TraversalNode candidate = (TraversalNode)modifier;
                                // The callback runs only for matches. Its result is unboxed as
                                // boolean, so a null result throws NullPointerException and a
                                // non-Boolean throws ClassCastException.
                                if (Intrinsics.areEqual(self.traverseKey(), candidate.traverseKey()) && self.getClass() == candidate.getClass() && !(boolean)function1.invoke(candidate)) {
                                    return;
                                }
                            }
                            else if ((modifier.g & 0x40000) != 0x0 && modifier instanceof NodeDelegate) {
                                Modifier.Node delegate = ((NodeDelegate)modifier).delegate;
                                int n2 = 0;
                                while (delegate != null) {
                                    if ((delegate.g & 0x40000) != 0x0) {
                                        ++n2;
                                        if (n2 == 1) {
                                            modifier = delegate;
                                        }
                                        else {
                                            if (pending == null) {
                                                pending = new ObjectVector<>(new Modifier.Node[16]);
                                            }
                                            if (modifier != null) {
                                                pending.add(modifier);
                                                modifier = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                    delegate = delegate.j;
                                }
                                if (n2 == 1) {
                                    continue;
                                }
                            }
                            modifier = NodeTraversalUtils.pop(pending);
                        }
                    }
                    parent = parent.i;
                }
            }
            layoutNode = layoutNode.F();
            if (layoutNode != null) {
                final LayoutNodeChain chain;
                if ((chain = layoutNode.J) != null) {
                    parent = chain.tail;
                    continue;
                }
                parent = null;
            }
            else {
                parent = null;
            }
        }
    }
    
    /**
     * Depth-first search over the nodes after self. It starts with the rest of self's chain, or
     * with whatever addChildren pushes when self has no next node, and then works through branches
     * popped from a stack. A match's returned action decides what follows: CancelTraversal ends
     * the whole walk, SkipSubtreeAndContinueTraversal drops the rest of the branch and its
     * children, and ContinueTraversal goes on. Non-matching nodes always continue.
     */
    public static final void visitSubtree(final TraversalNode self, final Function1 function1) {
        if (!self.getNode().r) {
            IllegalStateChecks.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        final ObjectVector stack = new ObjectVector<>(new Modifier.Node[16]);
        final Modifier.Node child = self.getNode().j;
        if (child == null) {
            NodeTraversalUtils.addChildren(stack, self.getNode());
        }
        else {
            stack.add(child);
        }
        branches:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            // Removing the last element makes the stack LIFO, so the branch pushed most recently
            // is searched first.
            final Modifier.Node branch = (Modifier.Node)stack.removeAt(size);
            // A branch whose h bits lack the kind is not scanned, but its children are still
            // pushed below, so matches deeper down are still reached.
            if ((branch.h & 0x40000) != 0x0) {
                for (Modifier.Node node = branch; node != null; node = node.j) {
                    if ((node.g & 0x40000) != 0x0) {
                        Modifier.Node modifier = node;
                        ObjectVector pending = null;
                        while (modifier != null) {
                            if (modifier instanceof TraversalNode) {
                                final TraversalNode candidate = (TraversalNode)modifier;
                                TraversableNode$Companion$TraverseDescendantsAction action;
                                if (Intrinsics.areEqual(self.traverseKey(), candidate.traverseKey()) && self.getClass() == candidate.getClass()) {
                                    action = (TraversableNode$Companion$TraverseDescendantsAction)function1.invoke(candidate);
                                }
                                else {
                                    action = TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (action == TraversableNode$Companion$TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    // Jumping to the outer label skips addChildren for this
                                    // branch, which is what prunes its subtree.
                                    continue branches;
                                }
                            }
                            else if ((modifier.g & 0x40000) != 0x0 && modifier instanceof NodeDelegate) {
                                Modifier.Node delegate = ((NodeDelegate)modifier).delegate;
                                int n2 = 0;
                                while (delegate != null) {
                                    if ((delegate.g & 0x40000) != 0x0) {
                                        ++n2;
                                        if (n2 == 1) {
                                            modifier = delegate;
                                        }
                                        else {
                                            if (pending == null) {
                                                pending = new ObjectVector<>(new Modifier.Node[16]);
                                            }
                                            if (modifier != null) {
                                                pending.add(modifier);
                                                modifier = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                    delegate = delegate.j;
                                }
                                if (n2 == 1) {
                                    continue;
                                }
                            }
                            modifier = NodeTraversalUtils.pop(pending);
                        }
                    }
                }
            }
            NodeTraversalUtils.addChildren(stack, branch);
        }
    }
    
    /**
     * Resumes the continuation with o and discards any Exception that resumeWith throws, so a
     * failed resumption does not reach the caller; Errors still propagate.
     */
    public static void resumeSafely(final Continuation continuation2, final Object o) {
        Intrinsics.checkNotNullParameter(continuation2, "<this>");
        try {
            continuation2.resumeWith(o);
        }
        catch (Exception ex) {}
    }

    // Stores the value clamped to [0, 1], or NaN when clamping moved it noticeably; returns 1 if a number was stored.
    public static final int storeUnitFraction(final float[] values, final int index, final float value) {
        float clamped = 0.0F;
        // A NaN input passes through unchanged: NaN < 0 and NaN > 1 are both false, and the NaN
        // difference fails the > test, so NaN is stored and 0 returned.
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        // The tolerance absorbs rounding noise. 1.0000005 becomes 1.0 with a difference of 5e-7
        // and returns 1. 1.01 and -0.5 differ by 0.01 and 0.5, so they are stored as NaN and
        // return 0.
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        values[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }
}
