/*
 * Base class with one of two roles, chosen by its constructor. The no-arg form (type 1) is a node
 * in a doubly linked tree: head is the parent, tail and lock are the first and last child, and
 * previous and next are the siblings. append, insertAfter and unlink keep these links consistent.
 * The context form (type 0) holds a value in previous, guarded by the object in lock. setValue
 * posts a snapshot of the listener set in next to the main executor of the dispatcher stored in
 * head. The fields mean different things in each role, and methods cast them to the types their
 * own role expects.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

// Either a linked tree node (type 1) or a tracked value that notifies its listeners (type 0).
public abstract class Component {
    public final int type;
    public Object head;
    public Object tail;
    public Object lock;
    public Object previous;
    public Object next;

    public Component() {
        this.type = 1;
        this.head = null;
        this.tail = null;
        this.lock = null;
        this.previous = null;
        this.next = null;
    }

    public Component(Context ctx, DispatcherProvider store) {
        this.type = 0;
        this.head = store;
        // Only the application context is kept, not the context that was passed in.
        Context app = ctx.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(app, "context.applicationContext");
        this.tail = app;
        Object mutex = new Object();
        this.lock = mutex;
        this.next = new java.util.LinkedHashSet<>();
    }

    public abstract void attach(TextRenderer view);

    public abstract Object compute();

    public abstract void refresh();

    public abstract void release();

    public void append(Component extension) {
        // Detaching first keeps the node out of two lists at once. It then becomes the new last
        // child, or both first and last child when the list was empty.
        extension.unlink();
        extension.setHead(this);
        Component last = (Component) this.lock;
        if (last != null) {
            last.next = extension;
            extension.previous = last;
            this.lock = extension;
            return;
        }
        this.tail = extension;
        this.lock = extension;
    }

    public Component getHead() {
        return (Component) this.head;
    }

    public void insertAfter(Component extension) {
        extension.unlink();
        // Splices the node directly after this sibling under the same parent. If the node ends up
        // last, the parent's last-child pointer (lock) moves to it.
        Component following = (Component) this.next;
        extension.next = following;
        if (following != null) {
            following.previous = extension;
        }
        extension.previous = this;
        this.next = extension;
        Component parent = (Component) this.head;
        extension.head = parent;
        if ((Component) extension.next == null) {
            parent.lock = extension;
        }
    }

    public void setHead(Component handler) {
        this.head = handler;
    }

    public void setValue(Object value) {
        synchronized (lock) {
            Object old = previous;
            // Equal values are ignored, so listeners hear only real changes. A null current value
            // always counts as a change.
            if (old == null || !old.equals(value)) {
                this.previous = value;
                // Listeners are copied to a list, so the notifier walks a snapshot rather than the
                // live set.
                List listeners = kotlin.collections.CollectionsKt.toList((LinkedHashSet) next);
                ((DispatcherProvider) head).mainExecutor.execute(new ListenerNotifier2(listeners, this));
            }
        }
    }

    // Extra details shown between the braces of toString
    public String describe() {
        String format = "";
        return format;
    }

    public void unlink() {
        // Bridges the neighbours around this node, moving the parent's first- or last-child
        // pointer when the node sat at an end, then clears the node's own links.
        Component currentPrevious = (Component) this.previous;
        if (currentPrevious != null) {
            currentPrevious.next = (Component) this.next;
        } else {
            Component parent = (Component) this.head;
            if (parent != null) {
                parent.tail = (Component) this.next;
            }
        }
        Component currentNext = (Component) this.next;
        if (currentNext != null) {
            currentNext.previous = currentPrevious;
        } else {
            Component parent = (Component) this.head;
            if (parent != null) {
                parent.lock = currentPrevious;
            }
        }
        this.head = null;
        this.next = null;
        this.previous = null;
    }

    @Override
    public String toString() {
        // Type 1 nodes print their class name and the describe() text; type 0 uses the default
        // Object form.
        switch (type) {
            case 1:
                return getClass().getSimpleName() + "{" + this.describe() + "}";
            default:
                return super.toString();
        }
    }
}
