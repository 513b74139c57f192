/*
 * Walks a LayoutNode tree depth first and calls onPositioned on the PositionAwareNodes found under
 * the 0x100 mask in each node that passes the state checks. It also sets S to false on every node
 * it visits. Each constructor only stores two objects as primary and secondary. The no-argument
 * constructor gives primary an empty NodeList with room for sixteen LayoutNodes and leaves
 * secondary null.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;

public final class LayoutNodeUpdater {
    public final Object primary;
    public Object secondary;

    public LayoutNodeUpdater(NativeContactsRepository nativeContactsRepository, CoroutineScopeHolder dispatcher) {
        this.primary = nativeContactsRepository;
        this.secondary = dispatcher;
    }

    // Notifies the position-aware modifier nodes of an idle, placed node, then recurses into its children.
    public static void updateLayoutNodes(LayoutNode layoutNode) {
        LayoutNode.LayoutState layoutState = layoutNode.K.d;
        LayoutNode.LayoutState idle = LayoutNode.LayoutState.Idle;
        // i is declared here but only used by the child loop at the end.
        int i = 0;
        // Only an Idle node with B(), C() and T all false and n() true notifies its modifiers, but
        // its children are still visited below.
        if (layoutState == idle && !layoutNode.B() && !layoutNode.C() && !layoutNode.T && layoutNode.n()) {
            Modifier.c node = layoutNode.J.e;
            // The chain is walked only if the bit is set in h of its first node. 0x100 is 256, the
            // same value passed to requireCoordinator.
            if ((node.h & 0x100) != 0) {
                for (; node != null; node = node.j) {
                    // Nodes whose g lacks the bit are passed over, but the walk goes on to the
                    // next node through j.
                    if ((node.g & 0x100) != 0) {
                        Modifier.c current = node;
                        NodeList nodeList = null;
                        // current holds the node being handled. nodeList is only allocated once a
                        // node has two or more matching delegates, so a single match needs no
                        // allocation.
                        while (current != null) {
                            if (current instanceof PositionAwareNode) {
                                PositionAwareNode positionAware = (PositionAwareNode) current;
                                positionAware.onPositioned(NodeTraversalUtils.requireCoordinator(positionAware, 256));
                            } else if ((current.g & 0x100) != 0 && current instanceof DelegatingModifierNode) {
                                Modifier.c delegate = ((DelegatingModifierNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.j) {
                                    if ((delegate.g & 0x100) != 0) {
                                        // Example: three matching delegates d1, d2, d3. d1 becomes
                                        // current. On d2 the list is created and gets d1 then d2,
                                        // and current is cleared. d3 is appended. Because count is
                                        // 3, current then comes from pop.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (nodeList == null) {
                                                nodeList = new NodeList<>(new Modifier.c[16]);
                                            }
                                            if (current != null) {
                                                nodeList.add(current);
                                                current = null;
                                            }
                                            nodeList.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, current is already that delegate, so the
                                // loop restarts on it without popping.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next pending node comes from nodeList, and the loop ends once
                            // current comes back null.
                            current = NodeTraversalUtils.pop(nodeList);
                        }
                    }
                    // Stops at the first node whose h lacks the bit, so nothing after it in the
                    // chain is visited.
                    if ((node.h & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // Set on every node, whether or not it passed the checks above.
        layoutNode.S = false;
        NodeList children = layoutNode.I();
        // content and size are read once, and the recursion uses one stack frame per tree level.
        Object[] content = children.content;
        int size = children.size;
        for (; i < size; i++) {
            updateLayoutNodes((LayoutNode) content[i]);
        }
    }

    public LayoutNodeUpdater(Context context, CoroutineScopeHolder coroutineScopeHolder) {
        this.primary = context;
        this.secondary = coroutineScopeHolder;
    }

    public LayoutNodeUpdater(ArrayList arrayList, MotionEvent motionEvent) {
        this.primary = arrayList;
        this.secondary = motionEvent;
    }

    public LayoutNodeUpdater() {
        this.primary = new NodeList<>(new LayoutNode[16]);
    }
}
