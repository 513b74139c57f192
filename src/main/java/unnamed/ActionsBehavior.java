package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The behaviors a web page set for its native actions, by action; an action the page set nothing
 * for keeps its default.
 */
public final class ActionsBehavior {
    public final Map<String, ActionBehavior> behaviors;

    public ActionsBehavior(Map<String, ActionBehavior> behaviors) {
        this.behaviors = behaviors;
    }

    /**
     * Bit 1 of mask leaves the behaviors empty; no other bit is used.
     */
    public ActionsBehavior(int mask) {
        this(Collections.<String, ActionBehavior>emptyMap());
    }

    /** What back does: the page's "navigationBack" behavior, or going on at once. */
    public ActionBehavior getBackAction() {
        ActionBehavior back = behaviors.get("navigationBack");
        return back != null ? back : ProceedAction.INSTANCE;
    }

    /** What close does: the page's "webviewClose" behavior, or going on at once. */
    public ActionBehavior getCloseAction() {
        ActionBehavior close = behaviors.get("webviewClose");
        return close != null ? close : ProceedAction.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionsBehavior && behaviors.equals(((ActionsBehavior) other).behaviors);
    }

    @Override
    public int hashCode() {
        return behaviors.hashCode();
    }

    @Override
    public String toString() {
        return "ActionsBehavior(behaviors=" + behaviors + ")";
    }
}
