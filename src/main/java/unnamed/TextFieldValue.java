/*
 * Immutable text field state: the annotated text, a selection packed into a long, and a
 * composition range that this constructor always leaves null. The constructor runs the selection
 * through RangeMath.constrain before storing it, so equals, hashCode and toString all see the
 * stored value rather than the one passed in.
 */
package unnamed;

public final class TextFieldValue {

    public final androidx.compose.ui.text.b annotatedString;
    public final long selection;
    public final SelectionRange composition;

    static {
        StateSaver saver = SaverRegistry.DEFAULT;
    }

    public TextFieldValue(androidx.compose.ui.text.b annotatedString, long selection) {
        this.annotatedString = annotatedString;
        // Stores what RangeMath.constrain returns for the length of annotatedString.d, not the raw
        // selection. A null annotatedString fails here with NullPointerException.
        this.selection = RangeMath.constrain(annotatedString.d.length(), selection);
        this.composition = null;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue otherValue = (TextFieldValue) other;
        int rangeInit = SelectionRange.CLASS_INIT;
        // Checks the packed selection first, then the composition, and only then the text, so
        // values whose selections differ are rejected without comparing text.
        if (this.selection != otherValue.selection || !RuntimeChecks.areEqual(this.composition, otherValue.composition) || !RuntimeChecks.areEqual(this.annotatedString, otherValue.annotatedString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the text hash, the selection and the composition in that order, matching
        // equals; a null composition adds 0.
        int result = this.annotatedString.hashCode();
        int i = SelectionRange.CLASS_INIT;
        int result2 = LongHashing.combine(this.selection, result * 31, 31);
        SelectionRange textRange = this.composition;
        return result2 + (textRange != null ? Long.hashCode(textRange.packed) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder textRangeStr = new StringBuilder("TextFieldValue(text='");
        textRangeStr.append(this.annotatedString);
        textRangeStr.append("', selection=");
        // The selection is printed through SelectionRange.format rather than as the raw long.
        textRangeStr.append(SelectionRange.format(this.selection));
        textRangeStr.append(", composition=");
        textRangeStr.append(this.composition);
        textRangeStr.append(')');
        String str = textRangeStr.toString();
        return str;
    }
}
