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

    // A tree node holds no tracked value: the tracked-value members of Component do nothing here.
    @Override
    public Object compute() {
        return null;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void release() {
    }
}
