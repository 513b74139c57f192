/*
 * Component with a mutable label that passes itself to a TextRenderer's renderNode.
 */
package unnamed;

public final class LabeledVisitor extends Component {
    public String label;

    @Override
    public final void accept(TextRenderer renderer) {
        renderer.renderNode(this);
    }
}
