/*
 * Component that, when visited, hands itself to the renderer's renderNode.
 */
package unnamed;

public final class ElementVisitorNode extends Component {
  @Override
  public final void accept(TextRenderer visitor) {
    visitor.renderNode(this);
  }
}
