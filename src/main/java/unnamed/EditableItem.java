/*
 * A setting that holds observable text: the key goes to AbstractSetting with a NoOpListener, and
 * the field starts empty before it takes the given text.
 */
package unnamed;

import androidx.databinding.ObservableField;

public final class EditableItem extends AbstractSetting {

    public final ObservableField<String> text;

    public EditableItem(String key, String text) {
        super(key, new NoOpListener(), false);
        ObservableField<String> observableField = new ObservableField<>("");
        this.text = observableField;
        observableField.set(text);
    }
}
