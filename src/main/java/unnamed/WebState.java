/*
 * An immutable snapshot of a web screen: its load status, toolbar state and action behaviors.
 * State changes are made by building new instances through the mask-based constructor or
 * copy$default instead of mutating fields. Each bit in a mask chooses between the given argument
 * and a fallback value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebState {

    public final LoadState status;

    /** The current load status, as the web view client reads it. */
    public final LoadState getCurrent() {
        return status;
    }

    public final ToolbarState toolbarState;

    /** The back and close behaviors the page set. */
    public final ActionsBehavior getNavigationConfig() {
        return this.actionsBehaviorState;
    }

    public final ActionsBehavior actionsBehaviorState;

    public WebState() {
        // A mask of 15 sets bits 1, 2, 4 and 8, so all three fields take defaults: the
        // Initial.Default status, a ToolbarState built from its own defaults, and
        // ActionsBehavior(0).
        this(null, null, null, 15);
    }

    public WebState(LoadState loadUrlStatus, ToolbarState toolbarState, ActionsBehavior actionsBehaviorState, int i) {
        // Bit 1 defaults the status, bit 2 the toolbar and bit 4 the actions behavior, while debug
        // info is always passed as null. For example, mask 2 keeps the given status and actions
        // but builds a default toolbar, and those given values must then be non-null.
        this((i & 1) != 0 ? LoadState.Initial.Default.INSTANCE : loadUrlStatus, (i & 2) != 0 ? new ToolbarState(null, null, null, null, null, null, null, null, null, null, null, 131071) : toolbarState, (i & 4) != 0 ? new ActionsBehavior(0) : actionsBehaviorState, null);
    }

    /**
     * Each set bit keeps this instance's field instead of the argument, and bit 8 forces debug
     * info to null. For example, mask 6 with a new status returns a copy in which only the status
     * is replaced.
     */
    public static WebState copy$default(WebState webState, LoadState loadUrlStatus, ToolbarState toolbarState, ActionsBehavior actionsBehaviorState, DebugInfo debugInfo, int i) {
        if ((i & 1) != 0) {
            loadUrlStatus = webState.status;
        }
        if ((i & 2) != 0) {
            toolbarState = webState.toolbarState;
        }
        if ((i & 4) != 0) {
            actionsBehaviorState = webState.actionsBehaviorState;
        }
        if ((i & 8) != 0) {
            debugInfo = null;
        }
        // The checks run after the fallbacks are applied, so a null argument throws only when its
        // bit is clear.
        Intrinsics.checkNotNullParameter(loadUrlStatus, "status");
        Intrinsics.checkNotNullParameter(toolbarState, "toolbarState");
        Intrinsics.checkNotNullParameter(actionsBehaviorState, "actionsBehaviorState");
        return new WebState(loadUrlStatus, toolbarState, actionsBehaviorState, debugInfo);
    }

    // The debug info is never stored, so it always compares and prints as null.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebState)) {
            return false;
        }
        WebState webState = (WebState) obj;
        return Intrinsics.areEqual(this.status, webState.status) && Intrinsics.areEqual(this.toolbarState, webState.toolbarState) && Intrinsics.areEqual(this.actionsBehaviorState, webState.actionsBehaviorState) && Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public final int hashCode() {
        // The three field hashes are combined with the usual multiplier of 31, and the trailing 31
        // and 0 stand in the slot of the unstored debug info.
        int r = ((((this.status.hashCode() * 31) + this.toolbarState.hashCode()) * 31) + this.actionsBehaviorState.hashCode()) * 31;
        return r + 0;
    }

    @Override
    public final String toString() {
        return "WebState(status=" + this.status + ", toolbarState=" + this.toolbarState + ", actionsBehaviorState=" + this.actionsBehaviorState + ", debugInfo=" + null + ")";
    }

    /**
     * All three stored fields must be non-null, or construction throws before any assignment.
     */
    public WebState(LoadState loadUrlStatus, ToolbarState toolbarState, ActionsBehavior actionsBehaviorState, DebugInfo debugInfo) {
        Intrinsics.checkNotNullParameter(loadUrlStatus, "status");
        Intrinsics.checkNotNullParameter(toolbarState, "toolbarState");
        Intrinsics.checkNotNullParameter(actionsBehaviorState, "actionsBehaviorState");
        this.status = loadUrlStatus;
        this.toolbarState = toolbarState;
        this.actionsBehaviorState = actionsBehaviorState;
    }
}
