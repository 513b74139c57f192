/*
 * Handles a delimiter whose opening and closing character is the same: weight decides how many
 * delimiter characters an opener and closer consume, and process wraps the nodes between them in a
 * new node inserted after the opener.
 */
package unnamed;

public abstract class AbstractDelimiterProcessor implements DelimiterHandler
{
    public final char character;

    public AbstractDelimiterProcessor(final char character) {
        this.character = character;
    }

    @Override
    public final int weight(final DelimiterState opener, final DelimiterState closer) {
        // Returns 0 when the opener can also close or the closer can also open, the closer's
        // original length is not a multiple of 3, but the pair's sum is; e.g. lengths 1 and 2 give
        // 0.
        if ((opener.canClose || closer.canOpen) && closer.originalLength % 3 != 0 && (opener.originalLength + closer.originalLength) % 3 == 0) {
            return 0;
        }
        if (opener.length >= 2 && closer.length >= 2) {
            return 2;
        }
        return 1;
    }

    @Override
    public final char openingCharacter() {
        return this.character;
    }

    @Override
    public final char closingCharacter() {
        return this.character;
    }

    @Override
    public final int length() {
        return 1;
    }

    @Override
    public final void process(final TextNode opener, final TextNode closer, int delimiterUse) {
        final String value = String.valueOf(this.character);
        Component node;
        if (delimiterUse == 1) {
            node = new EmphasisNode(value);
        }
        else {
            node = new AccountErrorEvent(0);
        }
        Component next;
        // The successor is saved before appending, so the walk follows the original sibling chain
        // up to, but excluding, the closer.
        for (Component component = (Component) opener.next; component != null && component != closer; component = next) {
            next = (Component) component.next;
            node.appendChild(component);
        }
        opener.insertAfter(node);
    }
}
