package unnamed;

public final class NbspSpanRenderer implements SpanNodeRenderer<LabeledVisitor> {
    @Override
    public final void render(TextRenderer textRenderer, Component component) {
        LabeledVisitor labeledVisitor = (LabeledVisitor) component;
        // The length before appending marks where the span starts, so the span covers both spaces
        // and the label.
        int length = textRenderer.length();
        SpanBuilder builder = textRenderer.builder;
        // Surround the label with non-breaking spaces, then mark the whole range as a span.
        builder.text.append('\u00a0').append(labeledVisitor.label);
        builder.append('\u00a0');
        textRenderer.renderSpan(labeledVisitor, length);
    }
}
