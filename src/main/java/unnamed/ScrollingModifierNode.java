/*
 * Layout modifier node that delegates to a scrolling layout delegate and to the node of a chosen
 * source, either the default source or the brush of a provider read through a modifier-local key.
 * onAttach works out the direction, attaches the source node and creates the layout delegate once.
 * After that, update and onObservedReadsChanged push new values into the delegate. attachedNode
 * records the delegated source node, and clearing it and then calling attachSourceNodeIfNeeded is
 * how both paths rebuild it. The delegate gets providedSource when usesProvided is set and
 * defaultSource otherwise.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollingModifierNode extends DelegatingNode implements ModifierLocalReadScope, LayoutModifierNode {
    public ModifierLocalSource defaultSource;
    public ScrollingLayoutDelegate delegate;
    public boolean isLtr;
    public Scrollable logic;
    public NodeLink attachedNode;
    public ModifierLocalSource providedSource;
    public ColorSourceProvider provider;
    public ScrollState scrollState;
    public Orientation orientation;
    public boolean usesProvided;
    public boolean reverse;

    /**
     * With no recorded node, this picks the source and adds that source's node as a delegate. With
     * a recorded node, it only re-adds the node when it is detached. When usesProvided is set,
     * provider and providedSource are refreshed before the choice, and a null provider leaves
     * nothing to attach.
     */
    public final void attachSourceNodeIfNeeded() {
        if (this.attachedNode == null) {
            if (this.usesProvided) {
                // Reads the provided source while observing changes to it.
                SnapshotObserverUtils.observeSnapshotChanges(this, new Function0() {
                    @Override
                    public Object invoke() {
                        ProviderKey key = ProviderKeys.LOCAL_PROVIDER;
                        ScrollingModifierNode node = ScrollingModifierNode.this;
                        ColorSourceProvider current = (ColorSourceProvider) ModifierLocals.currentValueOf(node, key);
                        node.provider = current;
                        node.providedSource = current != null ? current.getBrush() : null;
                        return Unit.INSTANCE;
                    }
                });
            }
            ModifierLocalSource source = this.usesProvided ? this.providedSource : this.defaultSource;
            if (source != null) {
                NodeLink sourceNode = source.getSourceNode();
                // A source node that is already attached is left alone and attachedNode stays
                // null, so a later call tries again.
                if (sourceNode.getNode().isAttached) {
                    return;
                }
                this.addDelegate(sourceNode);
                this.attachedNode = sourceNode;
            }
        } else if (!this.attachedNode.getNode().isAttached) {
            // Re-adds the node remembered across onDetach, which removes the delegate but keeps
            // attachedNode.
            this.addDelegate(this.attachedNode);
        }
    }

    public final boolean computeIsLtr() {
        LayoutDirection layoutDirection;
        if (this.isAttached) {
            layoutDirection = NodeTraversalUtils.requireLayoutNode(this).layoutDirection;
        } else {
            layoutDirection = LayoutDirection.Ltr;
        }
        // Only a right-to-left layout that is not vertical gives false: Rtl with Horizontal gives
        // false and Rtl with Vertical gives true. Before attachment the direction is taken as Ltr.
        if (layoutDirection != LayoutDirection.Rtl || this.orientation == Orientation.Vertical) {
            return true;
        }
        return false;
    }

    public final void update(ScrollState scrollState, ModifierLocalSource defaultSource, Scrollable logic,
            Orientation orientation, boolean usesProvided, boolean reverse) {
        this.logic = logic;
        this.orientation = orientation;
        boolean usesProvidedChanged;
        if (this.usesProvided != usesProvided) {
            this.usesProvided = usesProvided;
            usesProvidedChanged = true;
        } else {
            usesProvidedChanged = false;
        }
        boolean sourceChanged;
        if (!Intrinsics.areEqual(this.defaultSource, defaultSource)) {
            this.defaultSource = defaultSource;
            sourceChanged = true;
        } else {
            sourceChanged = false;
        }
        // && binds tighter than ||, so the node is rebuilt when the flag flips, or when the
        // default source changes while it is the source in use.
        if (usesProvidedChanged || sourceChanged && !usesProvided) {
            NodeLink attached = this.attachedNode;
            if (attached != null) {
                removeDelegate(attached);
            }
            this.attachedNode = null;
            attachSourceNodeIfNeeded();
        }
        this.reverse = reverse;
        this.scrollState = scrollState;
        boolean ltr = this.isLtr = computeIsLtr();
        ScrollingLayoutDelegate layoutDelegate = this.delegate;
        // The delegate exists only after the first onAttach. Updates made before then only store
        // values, which onAttach passes to the new delegate.
        if (layoutDelegate != null) {
            layoutDelegate.updateNode(scrollState, this.usesProvided ? this.providedSource : this.defaultSource,
                    logic, orientation, reverse, ltr);
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        ColorSourceProvider current = (ColorSourceProvider) ModifierLocals.currentValueOf(this, ProviderKeys.LOCAL_PROVIDER);
        // Acts only when a different provider object is found. Clearing providedSource and the
        // recorded node makes attachSourceNodeIfNeeded read the provider again and attach the new
        // source's node.
        if (!Intrinsics.areEqual(current, this.provider)) {
            this.provider = current;
            this.providedSource = null;
            NodeLink attached = this.attachedNode;
            if (attached != null) {
                removeDelegate(attached);
            }
            this.attachedNode = null;
            attachSourceNodeIfNeeded();
            ScrollingLayoutDelegate layoutDelegate = this.delegate;
            if (layoutDelegate != null) {
                layoutDelegate.updateNode(this.scrollState, this.usesProvided ? this.providedSource : this.defaultSource,
                        this.logic, this.orientation, this.reverse, this.isLtr);
            }
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Opts out of automatic invalidation, and the code here pushes changes to the delegate
        // itself.
        return false;
    }

    @Override
    public final void onAttach() {
        // Recomputed here because computeIsLtr assumes Ltr until the node is attached.
        this.isLtr = computeIsLtr();
        attachSourceNodeIfNeeded();
        // The layout delegate is created once and then kept, because onDetach never clears it.
        if (this.delegate == null) {
            ScrollingLayoutDelegate layoutDelegate = new ScrollingLayoutDelegate(this.scrollState, this.usesProvided ? this.providedSource : this.defaultSource, this.logic, this.orientation, this.reverse, this.isLtr);
            addDelegate(layoutDelegate);
            this.delegate = layoutDelegate;
        }
    }

    @Override
    public final void onDetach() {
        // Removes only the source node delegate. attachedNode is kept so that the next attach
        // re-adds the same node.
        NodeLink attached = this.attachedNode;
        if (attached != null) {
            removeDelegate(attached);
        }
    }

    @Override
    public final void onLayoutDirectionChanged() {
        boolean z = this.isLtr;
        boolean ltr = computeIsLtr();
        // Acts only when the computed value flips, for example a horizontal node going from Ltr to
        // Rtl. update then stores the new isLtr and forwards it to the delegate.
        if (z != ltr) {
            this.isLtr = ltr;
            Scrollable scrollable = this.logic;
            Orientation orientation = this.orientation;
            boolean z3 = this.usesProvided;
            update(this.scrollState, this.usesProvided ? this.providedSource : this.defaultSource, scrollable, orientation, z3, this.reverse);
        }
    }
}
