/*
 * Delimiter rule for single-tilde spans: runs of at least one ~ on both sides match, and the nodes
 * between opener and closer go into a new list appended to the opener.
 */
package unnamed;

public final class StrikethroughRule implements DelimiterRule {
    @Override
    public final void applyStrikethrough(InlineContainer container, InlineContainer inlineContainer, int i) {
        Component componentList = new ComponentList();
        Component next;
        // next is read before add, so the walk continues from the original sibling even if add
        // relinks the node; it stops at the closer or the chain's end.
        for (Component component = (Component) container.next; component != null && component != inlineContainer; component = next) {
            next = (Component) component.next;
            componentList.add(component);
        }
        container.append(componentList);
    }

    @Override
    public final char getClosingMarker() {
        return '~';
    }

    @Override
    public final int getDelimiterLength() {
        return 1;
    }

    @Override
    public final int getMatchStrength(DelimiterRun delimiterRun, DelimiterRun delimiterRun2) {
        return (delimiterRun.length < 1 || delimiterRun2.length < 1) ? 0 : 1;
    }

    @Override
    public final char getOpeningMarker() {
        return '~';
    }
}
