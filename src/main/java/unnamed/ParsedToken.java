/*
 * Token with raw and processed text, a symbol and an index range; accept hands the token to
 * renderNode.
 */
package unnamed;

public final class ParsedToken extends BaseVisitable {
    public String rawText;
    public String text;
    public char symbol;
    public int endIndex;
    public int startIndex;

    @Override
    public final void accept(TextRenderer textRenderer) {
        textRenderer.renderNode(this);
    }
}
