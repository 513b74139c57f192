/*
 * Casts each element to LabeledItem and returns its label field; the state argument is unused.
 */
package unnamed;

public final class LabelTextProvider implements LabelSource {
    @Override
    public final String getLabelText(Object o, ItemState state) {
        LabeledItem element = (LabeledItem) o;
        return element.label;
    }
}
