/*
 * A component with no state whose attach step hands this instance to the sink's renderNode.
 */
package unnamed;

public final class AccountErrorEvent extends Component {
    public AccountErrorEvent() {
    }

    @Override
    public final void attach(TextRenderer sink) {
        sink.renderNode(this);
    }

    public AccountErrorEvent(int i) {
    }
}
