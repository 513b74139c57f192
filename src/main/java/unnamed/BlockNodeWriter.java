/*
 * Renders a block node as text: it starts on a new line, renders the children, then records the
 * span that begins at the offset taken before them.
 */
package unnamed;

public final class BlockNodeWriter implements NodeWriter<BlockNode> {
  @Override
  public final void write(TextRenderer visitor, Component node) {
    BlockNode block = (BlockNode) node;
    visitor.ensureNewline();
    int index = visitor.length();
    visitor.renderChildren(block);
    visitor.renderSpan(block, index);
    visitor.renderIfNotNull(block);
  }
}
