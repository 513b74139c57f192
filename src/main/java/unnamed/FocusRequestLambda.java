/*
 * A per-step callback for a focus search. It ends early with TRUE once the node returned by the
 * focus owner's q() is no longer the node captured as active. Otherwise it searches the children
 * of it in the stored direction, using the focus event and the focus state.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

import kotlin.jvm.functions.Function1;

public final class FocusRequestLambda extends LambdaBase implements Function1 {
    public final FocusTargetNode $activeNode;
    public final FocusTargetNode $it;
    public final FocusRect $focusState;
    public final int $direction;
    public final FocusRequestEvent$Callback $focusEvent;

    public FocusRequestLambda(ClassFinderFactory finder, FocusTargetNode activeNode, FocusTargetNode it, FocusRect focusState, int direction, FocusRequestEvent$Callback focusEvent) {
        super(1);
        this.$activeNode = activeNode;
        this.$it = it;
        this.$focusState = focusState;
        this.$direction = direction;
        this.$focusEvent = focusEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ValueProvider3.Matcher2 scope = (ValueProvider3.Matcher2) obj;
        FocusTargetNode currentNode = NodeTraversalUtils.requireOwner(this.$it).getFocusOwner().q();
        // This is a reference comparison, so any change of focus since the lambda was built ends
        // the search instead of searching a stale tree.
        if (this.$activeNode != currentNode) {
            return Boolean.TRUE;
        }
        boolean found = FocusSearchUtils.searchChildren(this.$direction, this.$focusEvent, this.$focusState, this.$it);
        Boolean focusRequest = found;
        // Not found yet but more content may appear: keep searching
        if (!found && scope.matches()) {
            return null;
        }
        // Returning null means searching continues; otherwise the Boolean from searchChildren is
        // the answer.
        return focusRequest;
    }
}
