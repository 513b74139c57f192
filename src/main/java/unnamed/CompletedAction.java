package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action a subscription flow runs once it completes, named by its id.
 */
public final class CompletedAction {
    public final String id;

    public CompletedAction(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CompletedAction && this.id.equals(((CompletedAction) other).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "CompletedAction(id=" + this.id + ")";
    }
}
