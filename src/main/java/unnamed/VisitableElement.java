/*
 * A Component that dispatches to the TextRenderer visitor by passing itself to renderNode.
 */
package unnamed;

public final class VisitableElement extends Component {
    @Override
    public final void accept(TextRenderer visitor) {
        visitor.renderNode(this);
    }

    public VisitableElement() {
    }
}
