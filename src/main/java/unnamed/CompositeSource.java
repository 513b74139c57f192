/*
 * Content source and renderable node wrapping another content source, stored without a null check.
 */
package unnamed;

public final class CompositeSource implements RenderableNode, ContentSource {
    public final ContentSource inner;

    public CompositeSource(ContentSource contentSource) {
        this.inner = contentSource;
    }
}
