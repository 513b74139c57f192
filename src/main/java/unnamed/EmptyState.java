/*
 * Message state with no list, carrying only an active flag. getList always returns null, and
 * toString passes Active or New after "Empty{".
 */
package unnamed;

public final class EmptyState implements MessageState {
    public final boolean isActive;

    public EmptyState(boolean z) {
        this.isActive = z;
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final StateList getList() {
        return null;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Empty{"), this.isActive ? "Active" : "New", '}');
    }
}
