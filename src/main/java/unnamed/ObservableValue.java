package unnamed;

import androidx.databinding.ObservableField;

/**
 * A bindable value of a screen's view model: bound views follow each set.
 */
public class ObservableValue<T> extends ObservableField<T> {
    public ObservableValue(T value) {
        super(value);
    }
}
