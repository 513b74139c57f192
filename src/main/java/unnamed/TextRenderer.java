/*
 * Renders a Component tree into a shared text buffer. renderNode dispatches on a node's exact
 * class to a registered NodeRenderer, or else renders its children. renderSpan marks text written
 * since a given offset with a span from the context's factories, and ensureNewline and
 * renderIfNotNull separate blocks.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TextRenderer {
    public final TextBuilder builder;
    public final Context2 context;
    public final Map<Class<? extends Component>, NodeRenderer<? extends Component>> renderers;
    public final WidgetUpdateInjector styleSet;

    public static final class RendererRegistryBuilder {
        public final HashMap renderers = new HashMap();

        /**
         * A second register for the same class replaces the first; returns the builder for
         * chaining.
         */
        public final RendererRegistryBuilder register(Class type, NodeRenderer nodeRenderer) {
            this.renderers.put(type, nodeRenderer);
            return RendererRegistryBuilder.this;
        }
    }

    public TextRenderer(Context2 context, WidgetUpdateInjector styleSet, TextBuilder builder, Map renderers, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.context = context;
        this.styleSet = styleSet;
        this.builder = builder;
        this.renderers = renderers;
    }

    /**
     * Only a node that has a following sibling gets a blank line after it. Both "abc" and "abc\n"
     * become "abc\n\n".
     */
    public final void renderIfNotNull(Component component) {
        if (component.next != null) {
            ensureNewline();
            this.builder.builder.append('\n');
        }
    }

    public final void ensureNewline() {
        TextBuilder builder = this.builder;
        StringBuilder buffer = builder.builder;
        // An empty buffer, or one already ending in a newline, is left unchanged.
        if (buffer.length() > 0 && '\n' != buffer.charAt(buffer.length() - 1)) {
            builder.builder.append('\n');
        }
    }

    public final int length() {
        return this.builder.builder.length();
    }

    /**
     * start is a buffer offset such as length() returns; the span covers start up to the buffer's
     * current end.
     */
    public final <N extends Component> void renderSpan(N node, int start) {
        Class type = node.getClass();
        Context2 context = this.context;
        SpanFactory factory = context.trackingConfig.handlers.get(type);
        // Factories are looked up by exact class, so a subclass without its own entry gets no
        // span.
        if (factory == null) {
            return;
        }
        Object span = factory.create(context, this.styleSet);
        TextBuilder builder = this.builder;
        StringBuilder buffer = builder.builder;
        int end = buffer.length();
        int bufferLength = buffer.length();
        // A span is applied only when text was written since start and start is not negative. For
        // example, start 5 with length 12 spans 5 to 12, while start 12 adds nothing.
        if (end > start) {
            if (start >= 0 && end <= bufferLength) {
                TextBuilder.applySpan(builder, span, start, end);
                return;
            }
            return;
        }
    }

    public final void renderNode(Component component) {
        // Lookup uses the exact runtime class; unmatched nodes fall through to their children.
        NodeRenderer nodeRenderer = (NodeRenderer) this.renderers.get(component.getClass());
        if (nodeRenderer != null) {
            nodeRenderer.render(this, component);
        } else {
            renderChildren(component);
        }
    }

    /**
     * Children are walked from the node's tail field along next links, and each is attached to
     * this renderer.
     */
    public final void renderChildren(Component component) {
        Component next;
        for (Component child = (Component) component.tail; child != null; child = next) {
            // next is read before attach, so the walk still goes on if the child is detached while
            // it is visited.
            next = (Component) child.next;
            child.attach(this);
        }
    }
}
