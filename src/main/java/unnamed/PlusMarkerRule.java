/*
 * Delimiter rule that turns text between single '+' markers into a PlusMarkedNode: delimiterUse
 * takes one marker from each run when both have at least one, and process moves every node between
 * the runs into the new node.
 */
package unnamed;

public final class PlusMarkerRule implements DelimiterRule {
    @Override // unnamed.DelimiterRule
    public final char openingChar() {
        return '+';
    }

    @Override // unnamed.DelimiterRule
    public final int minLength() {
        return 1;
    }

    @Override // unnamed.DelimiterRule
    public final int delimiterUse(Delimiter ender, Delimiter starter) {
        if (ender.length >= 1 && starter.length >= 1) {
            return 1;
        }
        return 0;
    }

    @Override // unnamed.DelimiterRule
    public final char closingChar() {
        return '+';
    }

    @Override // unnamed.DelimiterRule
    public final void process(Chain openingRun, Chain closingRun, int delimitersUsed) {
        MarkdownNode emphasis = new PlusMarkedNode();
        MarkdownNode tmp = (MarkdownNode) openingRun.next;
        while (tmp != null && tmp != closingRun) {
            // next is read before the move so the walk follows the original sibling order; for
            // "+a+" the text a becomes the new node's child.
            MarkdownNode next = (MarkdownNode) tmp.next;
            emphasis.appendChild(tmp);
            tmp = next;
        }
        openingRun.insertAfter(emphasis);
    }
}
