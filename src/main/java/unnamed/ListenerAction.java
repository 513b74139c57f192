/*
 * An action holding a target, a target pair and a list of listener entries, all stored as given at
 * construction.
 */
package unnamed;

import java.util.List;

public final class ListenerAction extends ActionBase {
    public final TargetPair pair;
    public final ActionTarget target;
    public final List<ListenerEntry> listeners;

    public ListenerAction(ActionTarget actionTarget, TargetPair targetPair, List list) {
        super(0);
        this.target = actionTarget;
        this.pair = targetPair;
        this.listeners = list;
    }
}
