package unnamed;

/**
 * A node with optional text. The no-argument constructor leaves text null.
 */
public class AccountRefreshEvent extends Component {
    public String text;

    public AccountRefreshEvent() {
    }

    @Override
    public final void attach(TextRenderer renderer) {
        renderer.renderNode(this);
    }

    public AccountRefreshEvent(String str) {
        this.text = str;
    }
}
