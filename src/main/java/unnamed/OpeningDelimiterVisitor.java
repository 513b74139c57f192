/*
 * Renders a delimited span. It visits the node's children, then applies spans from the recorded
 * start length onward, using the event itself or, for a "*" delimiter, a separate node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpeningDelimiterVisitor<N extends Component> implements Visitor {
    public static final OpeningDelimiterVisitor instance = new OpeningDelimiterVisitor<>();

    @Override
    public final void visit(Node node, Component component) {
        AccountRefreshEvent accountRefreshEvent = (AccountRefreshEvent) component;
        String openingDelimiter = accountRefreshEvent.openingDelimiter;
        AccountRefreshEvent target;
        // A "*" delimiter gets its own node for styling.
        if (Intrinsics.areEqual(openingDelimiter, "*")) {
            Intrinsics.checkNotNullExpressionValue(openingDelimiter, "getOpeningDelimiter(...)");
            target = new AsteriskDelimitedNode(openingDelimiter);
        } else {
            target = accountRefreshEvent;
        }
        // The length before the children are visited marks where the span begins.
        int start = node.length();
        node.visitChildren(accountRefreshEvent);
        node.setSpansForNode(target, start);
    }
}
