/*
 * Renders an element node by appending a single space to the renderer's builder.
 */
package unnamed;

public final class SpacePrinter implements ElementRenderer<ElementVisitorNode>{

    @Override
    public final void render( TextRenderer renderer, Component component) {
        final ElementVisitorNode node = (ElementVisitorNode)component;
        renderer.builder.append(' ');
    }
}
