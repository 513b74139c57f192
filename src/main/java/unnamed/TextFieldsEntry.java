/*
 * A node with three text fields that renders by handing itself to renderNode; the int constructor
 * ignores its argument.
 */
package unnamed;

public final class TextFieldsEntry extends LinkedNode2 {
    public String text1;
    public String text2;
    public String text3;

    public TextFieldsEntry() {}

    @Override
    public final void attach(TextRenderer renderer) {
        renderer.renderNode(this);
    }

    public TextFieldsEntry(int i) {}
}
