/*
 * Writes a VisitableElement as a line break on the renderer and nothing more; none of the
 * element's content is written.
 */
package unnamed;

public final class VisitableElementEncoder implements ComponentWriter<VisitableElement> {

    @Override
    public final void write(TextRenderer builder, Component element) {
        VisitableElement visitable = (VisitableElement) element;
        builder.ensureNewline();
    }
}
