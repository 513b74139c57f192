package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;

public final class LayoutNodeApplier implements RenderTarget {
    public final Object root;
    public final ArrayList<LayoutNode> stack;
    /**
     * Starts at the root; it changes only through down, up and reset.
     */
    public Object current;

    public LayoutNodeApplier(LayoutNode layoutNode) {
        this.root = layoutNode;
        this.stack = new ArrayList<>();
        this.current = layoutNode;
    }

    @Override // unnamed.RenderTarget
    public final void down(Object obj) {
        ((ArrayList) this.stack).add(this.current);
        // The old cursor is pushed before switching, so the next up returns exactly here.
        this.current = obj;
    }

    @Override // unnamed.RenderTarget
    public final Object getCurrent() {
        return this.current;
    }

    @Override // unnamed.RenderTarget
    public final void up() {
        ArrayList<LayoutNode> arrayList = this.stack;
        // Pops the last parent; calling up more often than down throws IndexOutOfBoundsException
        // on the empty stack.
        this.current = arrayList.remove(arrayList.size() - 1);
    }

    @Override // unnamed.RenderTarget
    public final void insertTopDown(int i, Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
        ((LayoutNode) this.current).K(i, layoutNode);
    }

    @Override // unnamed.RenderTarget
    public final void insertBottomUp(int i, Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
    }

    @Override // unnamed.RenderTarget
    public final void remove(int i, int i2) {
        ((LayoutNode) this.current).Y(i, i2);
    }

    @Override // unnamed.RenderTarget
    public final void move(int i, int i2, int i3) {
        ((LayoutNode) this.current).S(i, i2, i3);
    }

    @Override // unnamed.RenderTarget
    public final void clear() {
        ((LayoutNode) this.current).p();
    }

    /**
     * Clearing the stack first means any unmatched down calls are dropped before the cursor
     * returns to the root.
     */
    public final void reset() {
        this.stack.clear();
        this.current = this.root;
        ((LayoutNode) this.root).X();
    }

    public final void onEndChanges() {
        androidx.compose.ui.node.k owner = ((LayoutNode) this.root).r;
        // When the root has no owner reference, nothing is notified.
        if (owner != null) {
            owner.p();
        }
    }
}
