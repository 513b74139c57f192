package unnamed;

/**
 * Renders one node type into a TextRenderer; TextRenderer looks one up by the node's exact class.
 */
public interface NodeRenderer<N extends Component> {
    void render(TextRenderer renderer, Component node);
}
