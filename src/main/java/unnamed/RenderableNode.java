package unnamed;

/**
 * Marker subtype of Renderable that adds no members of its own.
 */
public interface RenderableNode extends Renderable {
}
